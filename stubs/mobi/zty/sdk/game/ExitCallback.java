// Stand-in for the MUZHI SDK's exit callback.
package mobi.zty.sdk.game;

public interface ExitCallback {
    void onExit(Object callbackData);
}

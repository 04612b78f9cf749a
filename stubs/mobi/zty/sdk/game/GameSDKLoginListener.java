// Stand-in for the MUZHI SDK's login listener.
package mobi.zty.sdk.game;

public interface GameSDKLoginListener {
    void onLoginSucess(String username, int userid, String sign);
    void onLoginCancelled();
}

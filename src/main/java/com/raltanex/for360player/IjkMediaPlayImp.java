/*
 * Implements the player interface by forwarding each call to the IjkPlayerUtils singleton, so
 * every instance shares one player.
 */
package com.raltanex.for360player;

public class

IjkMediaPlayImp implements KisMediaPlay {
    @Override
    public void play(Object url,KisPlayerCallBack callBack)  {
        IjkPlayerUtils.getInstance().play(url,callBack);
    }

    @Override
    public void onPause() {
        IjkPlayerUtils.getInstance().pause();
    }

    @Override
    public void onResume() {
        IjkPlayerUtils.getInstance().onResume();
    }

    @Override
    public void onRelease() {
        IjkPlayerUtils.getInstance().onRelease();
    }

    /**
     * Stop and isPlaying go straight to the underlying player instead of through the singleton's
     * wrapper methods.
     */
    @Override
    public void onStop() {
        IjkPlayerUtils.getInstance().getIjkMediaPlayer().stop();
    }

    @Override
    public boolean isPlaying() {
        return IjkPlayerUtils.getInstance().getIjkMediaPlayer().isPlaying();
    }


}

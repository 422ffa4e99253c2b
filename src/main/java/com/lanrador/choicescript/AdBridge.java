package com.lanrador.choicescript;

/**
 * Full-screen ads that the game's page asks for.
 */
public interface AdBridge {
    /**
     * The page calls this as adBridge and expects advertisementCallback afterwards.
     */
    void displayFullScreenAdvertisement();

    void destroy();
}

/* Stand-in for the cocos2d-x engine's native library: flybird only loads it. */

package com.bralevex.world.gpsnavigation.utils;

/**
 * App-open ad manager. SplashActivity declares a field of this type and never assigns it.
 */
public class AppOpenManager {
}

/*
 * Application class adding nothing; all its behaviour comes from BaseApplication.
 */
package com.briverix.bluecolibri;

import base.BaseApplication;

public final class ColibriApplication extends BaseApplication {}

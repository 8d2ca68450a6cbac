package com.garmin.android.lib.network

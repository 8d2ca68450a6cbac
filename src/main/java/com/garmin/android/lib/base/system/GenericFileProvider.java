/*
 * Empty FileProvider subclass; all URI behaviour comes from the androidx base class.
 */
package com.garmin.android.lib.base.system;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}

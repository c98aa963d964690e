package com.dranotix.presencesdk.login;

import android.content.Context;

import com.dranotix.presencesdk.util.Log;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps the latest copy of a login object in a file of the app's private storage.
 */
class TmxLoginSdkDataStore<T extends Serializable> {

  /**
   * Tag under which failed writes are logged.
   */
  private static final String TAG = TmxLoginSdkDataStore.class.getSimpleName();
  private final Context mContext;

  TmxLoginSdkDataStore(Context context) {
    mContext = context;
  }

  /**
   * Replaces the file's content with the object; false if it could not be written.
   */
  boolean storeLatestDataToLocalFile(T data, String fileName) {
    // openFileOutput without MODE_APPEND truncates the file, so it always holds only the latest
    // object. try-with-resources closes the stream even when writing fails.
    try (ObjectOutputStream out = new ObjectOutputStream(mContext.openFileOutput(fileName, Context.MODE_PRIVATE))) {
      out.writeObject(data);
      return true;
    } catch (IOException e) {
      // A failure is logged and returned as false, never thrown.
      Log.e(TAG, "Can't write " + fileName, e);
      return false;
    }
  }
}

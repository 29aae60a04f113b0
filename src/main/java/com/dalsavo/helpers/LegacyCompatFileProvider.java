/*
 * Serves files exactly as FileProvider does, but wraps every query cursor in the CWAC
 * LegacyCompatCursorWrapper for clients expecting older content-provider columns.
 */
package com.dalsavo.helpers;

import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.FileProvider;

public class LegacyCompatFileProvider extends FileProvider
{
   @Override
   public Cursor query( Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder )
   {
      final Cursor coreCursor = super.query( uri, projection, selection, selectionArgs, sortOrder );
      return new com.commonsware.cwac.provider.LegacyCompatCursorWrapper( coreCursor );
   }
}

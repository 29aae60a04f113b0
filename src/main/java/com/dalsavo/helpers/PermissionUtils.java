/*
 * Checks Android runtime permissions for an activity and optionally asks the user for whichever
 * ones are missing. checkOrRequestPermissions is the asking form used by the image picker; a false
 * result there means a request dialog may be pending, and the caller must act again once the
 * result arrives in onRequestPermissionsResult with the same request code.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionUtils
{
   public static boolean checkOrRequestPermissions( @Nullable Activity activity, int requestCode, @NonNull String... permissions )
   {
      return checkPermissions( activity, requestCode, true, permissions );
   }

   public static boolean checkPermissions( @Nullable Activity activity,
                                           int requestCode,
                                           boolean requestIfMissing,
                                           @NonNull String... permissions )
   {
      // Without an activity nothing is checked or requested.
      if( activity == null )
      {
         return false;
      }
      boolean hasAllPermissions = true;
      final ArrayList<String> ungrantedPermissions = new ArrayList<String>();
      // With no permissions passed, the loop is skipped and the result is true.
      for( String permission : permissions )
      {
         final boolean permissionGranted = android.support.v4.content.ContextCompat.checkSelfPermission( activity, permission ) == PackageManager.PERMISSION_GRANTED;
         hasAllPermissions &= permissionGranted;
         if( !permissionGranted )
         {
            ungrantedPermissions.add( permission );
         }
      }
      if( requestIfMissing )
      {
         if( !hasAllPermissions )
         {
            //Request the missing permissions
            ActivityCompat.requestPermissions( activity, ungrantedPermissions.toArray( new String[ ungrantedPermissions.size()] ), requestCode );
            return false;
         }
         return true;
      }
      return hasAllPermissions;
   }
}

/*
 * Lets the user choose an avatar from the gallery or take one with the camera, then shrinks it,
 * corrects its rotation and re-encodes it as a JPEG in the cache directory. showImageSourceDialog
 * routes to pickFromGallery or takePhoto; each first checks a runtime permission and then starts
 * an activity with request code 2 or 1. The caller passes the returned request code, the intent
 * and the photo file from createImageFile to getResultUri, then hands that Uri to compressAvatar.
 * compressAvatar decodes through decodeSampledBitmap, which sizes via calculateInSampleSize and
 * fixes orientation with rotateByExif and rotateBitmap.
 */
package com.dalsavo.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePicker
{
   @NonNull
   public static File createImageFile( @NonNull Context context ) throws IOException
   {
      // createTempFile puts a unique number between prefix and suffix and creates the empty file,
      // so each call gives a new file in the app cache.
      return File.createTempFile(
            "clarity-avatar",
            ".jpg",
            context.getCacheDir()
      );
   }

   @Nullable
   public static Uri getResultUri( int requestCode, @Nullable Intent data, @Nullable File imageFile )
   {
      final Uri imageUri;
      // Codes 1 and 2 are the ones takePhoto and pickFromGallery pass to startActivityForResult;
      // any other code yields null.
      switch( requestCode )
      {
         case 1: //Camera
            // The camera writes to the file given as EXTRA_OUTPUT, so the result comes from that
            // file and not from the intent.
            if( imageFile == null ||  !imageFile.exists() )
            {
               imageUri = null;
            }
            else
            {
               imageUri = Uri.fromFile( imageFile );
            }
            break;
         case 2: //Gallery
            if( data == null )
            {
               imageUri = null;
            }
            else
            {
               imageUri = data.getData();
            }
            break;
         default:
            imageUri = null;
            break;
      }
      return imageUri;
   }

   public static void pickFromGallery( @NonNull Activity activity )
   {
      // When the permission is missing it is requested with code 7 and nothing opens; the caller
      // must call again once the grant arrives.
      if( ! PermissionUtils.checkOrRequestPermissions( activity, 7, Manifest.permission.READ_EXTERNAL_STORAGE ) )
      {
         return;
      }
      //Setup the import intent
      final Intent pickIntent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
      try
      {
         activity.startActivityForResult( pickIntent, 2 );
      }
      catch( Exception exception )
      {
         try
         {
            // If starting ACTION_PICK throws, the same intent is retried as ACTION_GET_CONTENT,
            // and only if that also fails is the toast shown.
            pickIntent.setAction( Intent.ACTION_GET_CONTENT ); //Add a second try
            activity.startActivityForResult( pickIntent, 2 );
         }
         catch( Exception subException )
         {
            Toast.makeText( activity, activity.getString( R.string.status_error_gallery_cannot_open ), Toast.LENGTH_SHORT ).show();
         }
      }
   }

   public static void takePhoto( @NonNull Activity activity, @NonNull File photoFile )
   {
      if( ! PermissionUtils.checkOrRequestPermissions( activity, 6, Manifest.permission.CAMERA ) )
      {
         return;
      }
      //Setup the capture intent and open the camera
      final Intent captureIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
      // The authority must match a FileProvider declared for the app, and photoFile must lie under
      // its configured paths, or getUriForFile throws IllegalArgumentException.
      final Uri fileUri = FileProvider.getUriForFile( activity, "com.dalsavo.android.prod.provider", photoFile );
      if( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP )
      {
         //For compatibility with platforms < Lollipop, set a ClipData containing the file's Uri
         captureIntent.setClipData( ClipData.newUri( activity.getContentResolver(), "A photo", fileUri ) );
      }
      captureIntent.putExtra( MediaStore.EXTRA_OUTPUT, fileUri );
      // Gives the camera app write access to the content Uri so it can save the photo there.
      captureIntent.addFlags( Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
      activity.startActivityForResult( captureIntent, 1 );
   }

   public static void showImageSourceDialog( @NonNull Activity activity, @NonNull File photoFile )
   {
      new MaterialDialog.Builder( activity )
            .title( R.string.title_select_picture )
            .items( new CharSequence[]{activity.getString( R.string.label_gallery ), activity.getString( R.string.label_camera )} )
            .itemsCallback( ( dialog, view, which, text ) -> onImageSourceSelected( activity, photoFile, dialog, view, which, text ) )
            .show();
   }

   private static void onImageSourceSelected( @NonNull Activity activity,
                                              @NonNull File photoFile,
                                              MaterialDialog dialog,
                                              View view,
                                              int which,
                                              CharSequence text )
   {
      // which is the index in the dialog's item array: 0 is gallery, and any other index opens the
      // camera.
      if( which == 0 ) //Gallery
      {
         pickFromGallery( activity );
      }
      else //Camera
      {
         takePhoto( activity, photoFile );
      }
   }

   @Nullable
   public static File compressAvatar( @NonNull Context context, @Nullable Uri inputFileUri )
   {
      Bitmap bitmap = null;
      FileOutputStream outputStream = null;
      File outputFile = null;
      try
      {
         // Returns null without creating a file when decoding yields no bitmap.
         bitmap = decodeSampledBitmap( context, inputFileUri );
         if( bitmap == null )
         {
            return null;
         }
         outputFile = createImageFile( context );
         outputStream = new FileOutputStream( outputFile );
         // Quality 100 keeps detail; the size reduction comes from the downsampling done while
         // decoding.
         bitmap.compress( Bitmap.CompressFormat.JPEG, 100, outputStream ); //Maximum quality
      }
      catch( Exception exception )
      {
         // The exception is only printed; outputFile is still returned below if it was already
         // created, otherwise null.
         exception.printStackTrace();
      }
      finally
      {
         if( bitmap != null )
         {
            // Recycling happens after compress has finished, so the pixel memory is released on
            // every path.
            bitmap.recycle(); //Free the graphics memory
         }
         if( outputStream != null )
         {
            try
            {
               // Flush and close sit in separate try blocks so a failed flush still lets the
               // stream close.
               outputStream.flush();
            }
            catch( IOException exception )
            {
               exception.printStackTrace();
            }
            try
            {
               outputStream.close();
            }
            catch( IOException exception )
            {
               exception.printStackTrace();
            }
         }
      }
      return outputFile;
   }

   @Nullable
   private static Bitmap decodeSampledBitmap( @NonNull Context context, @Nullable Uri inputFileUri ) throws IOException
   {
      //Check the size of the file data
      final BitmapFactory.Options options = new BitmapFactory.Options();
      // This first pass only fills outWidth and outHeight, without allocating pixels.
      options.inJustDecodeBounds = true;
      InputStream stream = context.getContentResolver().openInputStream( inputFileUri );
      BitmapFactory.decodeStream( stream, null, options );
      stream.close();
      //Determine the scale factor
      options.inSampleSize = calculateInSampleSize( options, 1024, 1024 );
      //Decode the scaled-down bitmap
      options.inJustDecodeBounds = false;
      // A new stream is opened because the bounds pass consumed the first one.
      stream = context.getContentResolver().openInputStream( inputFileUri );
      final Bitmap scaledBitmap = BitmapFactory.decodeStream( stream, null, options );
      if( stream != null )
      {
         stream.close();
      }
      //Fix camera rotation if necessary
      return rotateByExif( context, scaledBitmap, inputFileUri );
   }

   /**
    * Shrinks only images larger than reqWidth or reqHeight: it starts from the smaller rounded
    * ratio, then raises the factor until the pixel count is at most twice the requested area. For
    * 3000x1000 with 1024x1024 the ratios round to 1 and 3, so it starts at 1; 3,000,000 pixels
    * exceed the cap of 2,097,152, so it tries 2, giving 750,000, and returns 2. BitmapFactory
    * rounds values that are not powers of two down to one when decoding.
    */
   private static int calculateInSampleSize( @NonNull BitmapFactory.Options options, int reqWidth, int reqHeight )
   {
      int inSampleSize;
      final int height = options.outHeight;
      final int width = options.outWidth;
      if( height > reqHeight || width > reqWidth )
      {
         //Calculate ratios of height and width to requested height and width
         final int heightRatio = Math.round( ( float ) height / ( float ) reqHeight );
         final int widthRatio = Math.round( ( float ) width / ( float ) reqWidth );
         //Choose the smallest ratio as inSampleSize
         inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
         //Determine how much to scale down the image
         final float totalPixels = width * height;
         //Output image will be at most 2x the requested size
         final float totalReqPixelsCap = reqWidth * reqHeight * 2;
         while( totalPixels / ( inSampleSize * inSampleSize ) > totalReqPixelsCap )
         {
            inSampleSize++;
         }
      }
      else
      {
         inSampleSize = 1;
      }
      return inSampleSize;
   }

   @Nullable
   private static Bitmap rotateByExif( @NonNull Context context, @Nullable Bitmap bitmap, @Nullable Uri inputFileUri ) throws IOException
   {
      //Load image metadata
      final InputStream stream = context.getContentResolver().openInputStream( inputFileUri );
      final int rotation;
      try
      {
         // ExifInterface(InputStream) exists only from API 24, so earlier builds read EXIF from the
         // uri's path when it is a file uri, and otherwise leave the image unrotated.
         if( Build.VERSION.SDK_INT > Build.VERSION_CODES.M || "file".equals( inputFileUri.getScheme() ) )
         {
            final ExifInterface exif = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? new ExifInterface( stream ) : new ExifInterface( inputFileUri.getPath() );
            //Determine the relationship between the camera's coordinates and the screen's coordinates
            rotation = exif.getAttributeInt( ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL );
         }
         else
         {
            rotation = ExifInterface.ORIENTATION_NORMAL;
         }
      }
      finally
      {
         if( stream != null )
         {
            stream.close();
         }
      }
      //Rotate the raw bitmap to display properly with the screen
      final Bitmap rotatedBitmap;
      // Only the three pure rotations are applied; mirrored, transposed and undefined orientations
      // leave the bitmap as decoded.
      switch( rotation )
      {
         case ExifInterface.ORIENTATION_ROTATE_90:
            rotatedBitmap = rotateBitmap( bitmap, 90 );
            break;
         case ExifInterface.ORIENTATION_ROTATE_180:
            rotatedBitmap = rotateBitmap( bitmap, 180 ); //upside down
            break;
         case ExifInterface.ORIENTATION_ROTATE_270:
            rotatedBitmap = rotateBitmap( bitmap, 270 );
            break;
         case ExifInterface.ORIENTATION_NORMAL:
         default:
            rotatedBitmap = bitmap;
            break;
      }
      return rotatedBitmap;
   }

   /**
    * Rotate the bitmap and recycle the original
    */
   @Nullable private static Bitmap rotateBitmap( @Nullable Bitmap bitmap, int rotation )
   {
      // For 90 and 270 degrees the new bitmap's width and height are swapped relative to the
      // source.
      final Matrix matrix = new Matrix();
      matrix.postRotate( rotation );
      final Bitmap rotatedBitmap = Bitmap.createBitmap( bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true );
      // The source is recycled, so callers must use only the returned bitmap.
      bitmap.recycle();
      return rotatedBitmap;
   }
}

/*
 * Uploads one image file as a multipart POST to a bucket path. Form parts for key, content type,
 * policy, signature, acl and length are sent as separate parts, and the reply is parsed straight
 * into ModelAvatarS3Response, with no APIResponse envelope.
 */
package com.dalsavo.network.routes;

import com.dalsavo.model.profile.ModelAvatarS3Response;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface S3Routes {
    /**
     * Parts are written in parameter order, so the file part comes after all the form fields. The
     * file part's name comes from the MultipartBody.Part itself.
     */
    @Multipart //will use part's name as the key value pair
    @POST("{bucket}")
    Observable<Response<ModelAvatarS3Response>> uploadImage(@Path("bucket") String bucket, @Part("key") RequestBody key, @Part("Content-Type") RequestBody contentType, @Part("AWSAccessKeyId") RequestBody accessKey,
                                                       @Part("policy") RequestBody policy, @Part("signature") RequestBody signature, @Part("acl") RequestBody acl, @Part("Content-Length") RequestBody contentLength,
                                                       @Part MultipartBody.Part file
    );
}

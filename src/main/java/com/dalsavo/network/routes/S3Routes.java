package com.dalsavo.network.routes;

import com.dalsavo.model.profile.ModelAvatarS3Response;

import d.ab;
import d.w;

import io.c.n;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface S3Routes {
    @Multipart //will use part's name as the key value pair
    @POST("{bucket}")
    n<Response<ModelAvatarS3Response>> uploadImage(@Path("bucket") String bucket, @Part("key") ab key, @Part("Content-Type") ab contentType, @Part("AWSAccessKeyId") ab accessKey,
                                                       @Part("policy") ab policy, @Part("signature") ab signature, @Part("acl") ab acl, @Part("Content-Length") ab contentLength,
                                                       @Part w.b_2 file
    );
}

/*
 * Declares an empty type with no fields or methods.
 */
package com.dalsavo.model.profile;

public class ModelAvatarS3Response {
}

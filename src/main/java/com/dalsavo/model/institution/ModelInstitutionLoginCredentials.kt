/*
 * Stores a username and password pair as a Realm object that can also pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order, username then password, or the values swap.
 */
package com.dalsavo.model.institution

import android.os.Parcel
import android.os.Parcelable

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject

import io.realm.RealmModel

open class ModelInstitutionLoginCredentials(
    var username: String? = null,
    var password: String? = null)
  : RealmModel, BaseRealmObject, Parcelable {

  override fun describeContents(): Int = 0

  override fun isValidData(realmManager: RealmManager): Boolean {
    return true
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(username)
    dest.writeString(password)
  }

  class Creator : Parcelable.Creator<ModelInstitutionLoginCredentials> {
    override fun newArray(size: Int) = arrayOfNulls<ModelInstitutionLoginCredentials?>(size)

    override fun createFromParcel(source: Parcel) =
        ModelInstitutionLoginCredentials(
            username = source.readString(),
            password = source.readString())
  }

  companion object {

    /**
     * Android finds this static field by name when rebuilding instances.
     */
    @JvmField val CREATOR: Parcelable.Creator<ModelInstitutionLoginCredentials> = Creator()
  }
}

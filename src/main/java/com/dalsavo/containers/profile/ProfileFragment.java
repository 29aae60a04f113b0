/*
 * Shows the user's profile screen: the name and avatar from locally queried ModelProfile and
 * ModelIncome data, plus a settings list whose taps post EventBus events, several of which the
 * @Subscribe methods here handle. Changing the avatar runs through several callbacks.
 * onAvatarClicked creates avatarFile and shows the source dialog, and onRequestPermissionsResult
 * and onActivityResult take or pick the photo. An AsyncTask then compresses it, and uploadAvatar
 * gets an upload token, sends the file to S3, polls its status and confirms it. The avatarUploaded
 * flag, set once an upload starts, blocks new avatar taps until a confirm, an error or
 * refreshProfile clears it.
 */
package com.dalsavo.containers.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.profile.aboutMe.AboutMeActivity;
import com.dalsavo.containers.profile.changePassword.ChangePasswordActivity;
import com.dalsavo.containers.profile.notificationSettings.NotificationSettingsActivity;
import com.dalsavo.events.GroupHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.ImagePicker;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.model.profile.ModelAvatarToken;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.profile.ModelProfileSettingsItem;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.routes.S3Routes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.LinearListView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.pacoworks.rxtuples2.RxTuples;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.javatuples.Pair;

import retrofit2.Response;
import timber.log.Timber;

public class ProfileFragment extends ClarityBaseFragment {


	@BindView(R.id.avatarAdd) TextView avatarAdd;
	@BindView(R.id.avatar_container) FrameLayout avatarContainer;
	@BindView(R.id.avatar_image) CircularImageView avatarImage;
	@BindView(R.id.options_list) LinearListView optionsList;
	@BindView(R.id.profile_name) TextView profileName;
	@BindView(R.id.progressBar) ProgressBar progressBar;
	@BindView(R.id.viewRoot) LinearLayout viewRoot;

	/**
	 * Injected in initialize. The profile each load delivers is also handed to it through
	 * updateProfile.
	 */
	SessionManager profileHelper;
	DalsaVoAPIRoutes apiRoutes;
	S3Routes s3Routes;
	RealmTransformerBuilder realmTransformerBuilder;
	RealmQueries userHelper;

	private ProfileSettingsAdapter optionsAdapter;
	/**
	 * The accounts entry from buildSettingsItems, kept so updateBrokenAccount can flag it. It is
	 * reassigned every time the view is rebuilt.
	 */
	ModelProfileSettingsItem avatarSettingsItem;
	private ModelProfile profile;
	private ModelIncome income;
	private Disposable profileSubscription;
	private Disposable avatarSubscription;
	/**
	 * Created by onAvatarClicked and reused by the camera permission path and by
	 * ImagePicker.getResultUri, so it must be set before those run.
	 */
	private File avatarFile;
	/**
	 * Set inside the first step of the upload chain and read by the next step to find the uploaded
	 * file's name.
	 */
	private ModelAvatarToken avatarToken;
	/**
	 * True from the moment an upload starts until onAvatarConfirmed, handleError or refreshProfile
	 * clears it. While it is true, avatar taps are ignored.
	 */
	private boolean avatarUploaded;
	private Snackbar snackbar;

	@Override
	protected View getContainerView() {
		return viewRoot;
	}

	@Override
	protected void initialize() {
		AppComponentProvider.getAppComponent(getActivity()).inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Profile and income are instance fields that outlive the view, so they are reloaded only
		// when either is still missing; otherwise the new view shows the ones already loaded.
		if (profile == null || income == null) {
			loadProfile();
		} else {
			showProfile();
		}

		// The adapter and its items are rebuilt with each view, so avatarSettingsItem always
		// points at the entry on screen.
		optionsAdapter = new ProfileSettingsAdapter(buildSettingsItems());
		optionsList.setAdapter(optionsAdapter);
		avatarContainer.setOnClickListener(v -> {
			// The tap goes through EventBus to onAvatarClicked instead of a direct call.
			EventBus.getDefault().post(new GroupHolders.AvatarClickedEvent());
		});
		// Started after the items exist, so updateBrokenAccount finds avatarSettingsItem set.
		observeBrokenAccount();
	}

	@Override
	public void onDestroyView() {
		// Cancels a pending Picasso load so it does not complete into the destroyed view's
		// ImageView.
		Picasso.with(getContext()).cancelRequest(avatarImage);
		super.onDestroyView();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request code 6 is taken as the camera permission; any other code is treated as the
		// storage permission for the gallery.
		boolean takePhoto = requestCode == 6;

		// request was interrupted, nothing was granted or denied
		if (grantResults.length == 0) {
			return;
		}

		// permission denied
		if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
			// When the system would no longer show a rationale, a long Snackbar with a Settings
			// action is the only prompt left. Otherwise the denial is silent.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), takePhoto ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE)) {
				//never ask again checkbox check and clicked denied
				int permissionResId = takePhoto ? R.string.text_permission_allow_camera : R.string.text_permission_allow_external_storage;
				snackbar = Snackbar.make(avatarImage, getString(permissionResId), Snackbar.LENGTH_LONG);
				snackbar.setAction(getString(R.string.settings), this::attachFeedTracking);
				// The Snackbar's text view is looked up so long messages wrap fully and show in
				// white.
				TextView txt = (TextView)snackbar.getView().findViewById(io.intercom.android.sdk.R.id.snackbar_text);
				txt.setMaxLines(Integer.MAX_VALUE);
				txt.setTextColor(Color.WHITE);
				snackbar.show();
			}
			return;
		}

		// Once granted, the picker starts right away, with the camera writing into avatarFile.
		if (takePhoto) {
			ImagePicker.takePhoto(getActivity(), avatarFile);
		} else {
			ImagePicker.pickFromGallery(getActivity());
		}
	}

	/**
	 * Snackbar action: opens the app's system settings page and dismisses the Snackbar.
	 */
	private void attachFeedTracking(View v) {
		IntentNavigator.openAppSettings(getActivity());
		snackbar.dismiss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request codes 1 and 2 are handled. A cancelled result or a null URI from
		// ImagePicker ends here without changes.
		if (requestCode == 1 || requestCode == 2) {
			if (resultCode != Activity.RESULT_OK) {
				return;
			}
			Uri resultUri = ImagePicker.getResultUri(requestCode, data, avatarFile);
			if (resultUri == null) {
				return;
			}
			// Compression runs off the main thread; onPostExecute runs on it again and shows the
			// preview before the upload starts, unless the view is gone by then (the user left the
			// screen), when the picture is dropped.
			new AsyncTask<Void, Void, File>() {
				@Override
				protected File doInBackground(Void... voids) {
					return ImagePicker.compressAvatar(getActivity(), resultUri);
				}

				@Override
				protected void onPostExecute(File compressedAvatar) {
					if (getView() == null) {
						return;
					}
					// Load preview immediately
					Picasso.with(getContext()).load(compressedAvatar).into(avatarImage);
					uploadAvatar(compressedAvatar);
					// Set right after uploadAvatar is called, on the main thread, where
					// onAvatarClicked also runs.
					avatarUploaded = true;
				}
			}.execute();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// A visible Snackbar is dropped when the fragment pauses so it does not outlive the
		// screen.
		if (snackbar != null) {
			snackbar.dismiss();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAvatarClicked(GroupHolders.AvatarClickedEvent event) {
		// A tap during an upload does nothing, so a second picture cannot start another upload.
		if (avatarUploaded) {
			return;
		}
		// On IOException avatarFile keeps its earlier value; the dialog opens only when the field
		// is non-null.
		try {
			avatarFile = ImagePicker.createImageFile(getActivity());
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (avatarFile != null) {
			ImagePicker.showImageSourceDialog(getActivity(), avatarFile);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAboutMeClicked(GroupHolders.AboutMeClickedEvent event) {
		startActivity(new Intent(getActivity(), AboutMeActivity.class));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotificationSettingsClicked(GroupHolders.NotificationSettingsClickedEvent event) {
		Intent i = new Intent(getActivity(), NotificationSettingsActivity.class);
		getActivity().startActivity(i);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFAQClicked(GroupHolders.FAQClickedEvent event) {
		IntentNavigator.openWebViewUrl(getActivity(), "https://help.money-app.example/");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSupportClicked(GroupHolders.SupportClickedEvent event) {
		Intercom.client().displayMessenger();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangePasswordClicked(GroupHolders.ChangePasswordClickedEvent event) {
		Intent changePasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
		startActivity(changePasswordIntent);
	}

	/**
	 * The order here is the display order. Each item carries the event object posted when it is
	 * tapped.
	 */
	private ArrayList<ModelProfileSettingsItem> buildSettingsItems() {
		ArrayList<ModelProfileSettingsItem> items = new ArrayList<>();

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_about_me))
				.eventOnClick(new GroupHolders.AboutMeClickedEvent())
				.build());

		avatarSettingsItem = new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_accounts))
				.eventOnClick(new GroupHolders.AccountsClickedEvent())
				.isLinked(true)
				.build();
		items.add(avatarSettingsItem);

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_notifications))
				.eventOnClick(new GroupHolders.NotificationSettingsClickedEvent())
				.build());

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_refer_a_friend))
				.eventOnClick(new GroupHolders.ReferFriendClickedEvent())
				.build());

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_help))
				.eventOnClick(new GroupHolders.HelpClickedEvent())
				.build());

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_security))
				.eventOnClick(new GroupHolders.SecurityClickedEvent())
				.build());

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_legal_privacy))
				.eventOnClick(new GroupHolders.LegalPrivacyClickedEvent())
				.build());

		items.add(new ModelProfileSettingsItem.Builder()
				.title(getString(R.string.button_logout))
				.eventOnClick(new GroupHolders.LogoutClickedEvent())
				.build());
		return items;
	}

	/**
	 * Keeps both halves of the pair for later redraws; only profile is read by showProfile.
	 */
	public void onProfileLoaded(Pair<ModelProfile, ModelIncome> profileIncome) {
		profile = profileIncome.getValue0();
		income = profileIncome.getValue1();
		showProfile();
	}

	private void showProfile() {
		// With no profile yet, the avatar is cleared, the add prompt is shown and the spinner is
		// hidden.
		if (profile == null) {
			showAvatarPlaceholder();
			return;
		}

		profileName.setText(profile.getName());
		String thumbnail = null;
		// A thumbnail is used only if the avatar exists and its small URL is not blank; otherwise
		// the placeholder is shown.
		if (profile.realmGet$avatar() != null && !AppUtils.isBlank(profile.realmGet$avatar().realmGet$small())) {
			thumbnail = profile.realmGet$avatar().realmGet$small();
		}

		if (thumbnail != null) {
			Picasso
					.with(getContext())
					.load(thumbnail)
					.into(avatarImage, new Callback() {
						@Override
						public void onSuccess() {
							progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onError() {
							progressBar.setVisibility(View.GONE);
						}
					});
			avatarAdd.setVisibility(View.GONE);
		} else {
			showAvatarPlaceholder();
		}
	}

	private void showAvatarPlaceholder() {
		avatarImage.setImageDrawable(null);
		avatarAdd.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public void showAvatarProgress() {
		avatarAdd.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void clearAvatarUploaded() {
		avatarUploaded = false;
	}

	/**
	 * Redraws from the profile already held, without any request, and reopens avatar taps.
	 */
	public void refreshProfile() {
		clearAvatarUploaded();
		showProfile();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_profile;
	}

	public void loadProfile() {
		// combineLatest waits for both queries to emit once, then emits a new pair whenever either
		// changes. Pairs failing userHelper's filter are dropped, and errors are only logged.
		addDisposable(Observable.combineLatest(userHelper.queryAll(ModelProfile.class),
				userHelper.queryAll(ModelIncome.class),
				RxTuples.toPair())
				.filter(userHelper.createFilter())
				.subscribe(this::onProfileResult, Timber::d));
	}

	private void onProfileResult(Pair<ModelProfile, ModelIncome> profileOptional) throws Exception {
		profileHelper.updateProfile(profileOptional.getValue0());
		onProfileLoaded(profileOptional);
	}

	public void loadProfileAndIncome() {
		showLoading();
		AppUtils.disposeQuietly(profileSubscription);
		// The three requests run merged, and the loading state is hidden only when all have
		// completed; the first error goes to onProfileLoadError. ignoreElements drops their items,
		// so this method does not redraw the screen itself. A new call disposes any earlier one.
		profileSubscription = Completable.mergeArray(apiRoutes.profile().compose(realmTransformerBuilder.getNewTransformer(ModelProfile.class)).ignoreElements(),
				apiRoutes.getIncome().compose(realmTransformerBuilder.getNewTransformer(ModelIncome.class)).ignoreElements(),
				apiRoutes.getReferralInfo().compose(realmTransformerBuilder.getNewTransformer(ModelReferralInfo.class)).ignoreElements())
				.subscribe(this::hideLoading, this::onProfileLoadError);
	}

	private void onProfileLoadError(Throwable throwable) throws Exception {
		showError(throwable, null);
		hideLoading();
	}

	public void observeBrokenAccount() {
		addDisposable(userHelper.hasLoginRequiredCredentials().subscribe(this::updateBrokenAccount, Timber::d));
	}

	private void updateBrokenAccount(Boolean hasLoginRequiredCredentials) throws Exception {
		// Ignores emissions that arrive before buildSettingsItems has created the item.
		if (avatarSettingsItem != null) {
			avatarSettingsItem.isBrokenAccount = hasLoginRequiredCredentials;
			optionsAdapter.notifyDataSetChanged();
		}
	}

	public void uploadAvatar(File file) {
		showLoading();

		// The avatar progress UI is touched only while a view exists; the upload runs either way.
		View view = getView();
		if (view != null) {
			showAvatarProgress();
		}
		// Only one upload chain is kept; starting another disposes the previous one.
		AppUtils.disposeQuietly(avatarSubscription);
		avatarSubscription = apiRoutes.getAvatarToken()
				.flatMap(tokenResponse -> {
					avatarToken = tokenResponse.body().result;
					// The token supplies the bucket, file name, key, policy and signature, sent as
					// form fields beside the file. The file length is sent as a text field too.
					RequestBody requestFileRequestBody = RequestBody
							.create(MediaType.parse("image/*"), file);
					MultipartBody.Part filePart = MultipartBody.Part
							.createFormData("file", file.getName(), requestFileRequestBody);
					return s3Routes.uploadImage(avatarToken.bucket,
							AppUtils.createTextRequestBody(avatarToken.file),
							AppUtils.createTextRequestBody("application/octet-stream"),
							AppUtils.createTextRequestBody(avatarToken.key),
							AppUtils.createTextRequestBody(avatarToken.policy),
							AppUtils.createTextRequestBody(avatarToken.signature),
							AppUtils.createTextRequestBody("private"),
							AppUtils.createTextRequestBody(String.valueOf(file.length())),
							filePart);
				}).flatMap(uploadResponse -> {
					// The status check uses only the last path segment of the token's file; for
					// example, "a/b/pic.jpg" gives "pic.jpg".
					String[] splitKey = avatarToken.file.split("/");
					// repeatWhen resubscribes two seconds after each response, so the status is
					// polled until takeUntil sees "error" or "complete", emits that response and
					// stops.
					return apiRoutes.checkAvatarStatus(splitKey[splitKey.length - 1]).repeatWhen(observable -> {
						Timber.d("repeat when called");
						return observable.delay(2, TimeUnit.SECONDS);
					}).takeUntil(confirmResponse -> {
						String status = confirmResponse.body().result.status;
						Timber.d("take until called: " + status);
						return AppUtils.equalsIgnoreCaseOrBothEmpty(status, new String[]{"error", "complete"});
					});
				}).filter(confirmResponse -> {
					String status = confirmResponse.body().result.status;
					Timber.d("filter called: " + status);
					return AppUtils.equalsIgnoreCaseOrBothEmpty(status, new String[]{"complete"});
				}).flatMap(confirmResponse -> {
					String smallThumbnail = confirmResponse.body().result.small;
					EventBus.getDefault().post(new GroupHolders.TitleTextHolder(smallThumbnail));
					return apiRoutes.confirmAvatar(confirmResponse.body().result.guid);
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onAvatarConfirmed, this::handleError);
	}

	/**
	 * The UI is touched only while the view exists; the upload flag is cleared and the profile
	 * reload starts either way.
	 */
	private void onAvatarConfirmed(Response objectResponse) throws Exception {
		if (getView() != null) {
			hideLoading();
		}
		clearAvatarUploaded();
		// loadProfileAndIncome disposes any earlier profile request and shows loading again.
		loadProfileAndIncome();
	}

	/**
	 * refreshProfile clears the upload flag and redraws the avatar the profile already has; without
	 * a view only the flag is cleared.
	 */
	private void handleError(Throwable throwable) throws Exception {
		if (getView() != null) {
			refreshProfile();
		} else {
			clearAvatarUploaded();
		}
		// The error and hideLoading run even when there is no view.
		showError(throwable, null);
		hideLoading();
	}
}

/*
 * Shows and edits the parking record held by HfsParkingPresenter, and, when built with barcodes,
 * orders delivery of those purchases to it. The presenter writes to the screen through
 * HfsParkingView, and the fragment passes taps, dialog callbacks and activity results back to it.
 * A photo goes from the camera or gallery to savePhoto or showPhotoScreen, then to
 * ParkingPhotoActivity, then back through onActivityResult to presenter.showPhoto. The scope
 * opened in onCreate stays open until onDestroy, because the presenter is taken from it. Whether
 * barcodes are present decides which controls exist and what submit does.
 */
package ru.privitro.mega.ui.parking.v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.nostra13.universalimageloader.core.ImageLoader
import java.io.File
import ru.privitro.mega.databinding.FragmentParkingBinding
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.parking.GetParkingCameraContract
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity
import ru.privitro.mega.ui.parking.ParkingPermissionDialog
import ru.privitro.mega.ui.parking.ParkingPhotoActivity
import ru.privitro.mega.ui.parking.ParkingResetDialog
import ru.privitro.mega.ui.parking.attachment.ParkingAttachmentDialog
import ru.privitro.mega.ui.parking.listener.ParkingListener
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity
import ru.privitro.mega.utils.image.ImageUtils
import ru.privitro.mega.utils.text.DefaultTextWatcher

/**
 * Where the car is parked: number, place and a photo of the spot (the user's own parking), or,
 * opened with purchases, the parking the purchases are delivered to.
 */
class HfsParkingFragment : HfsBaseFragment(), HfsParkingView, ParkingListener, ParkingAttachmentDialog.Listener {

    /**
     * Created through providePresenter, which reads HfsScopeProvider.get(), so the scope must
     * already be open when that is called.
     */
    @InjectPresenter
    lateinit var presenter: HfsParkingPresenter

    @ProvidePresenter
    fun providePresenter(): HfsParkingPresenter = HfsScopeProvider.get().hfsParkingPresenter()

    private lateinit var binding: FragmentParkingBinding
    private lateinit var pickPhotoCamera: ActivityResultLauncher<Void>
    private lateinit var pickPhotoGallery: ActivityResultLauncher<String>

    /**
     * False when the arguments or the flag are missing, and only newInstance(Boolean) can set it;
     * it is passed on to the place chooser.
     */
    val isProfileMode: Boolean
        get() = arguments?.getBoolean(ARG_PROFILE_MODE, false) ?: false

    /**
     * Null for the own-parking screen and non-null only from newInstance(ArrayList); every mode
     * check here and in the presenter's submit rests on this.
     */
    private val barcodes: ArrayList<String>?
        get() = arguments?.getStringArrayList(ARG_BARCODES)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injected before super.onCreate so that providePresenter can
        // reach it. The presenter must be set by the time super.onCreate returns, because the
        // camera contract below reads it.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
        // Launchers are registered here because AndroidX requires registration before the fragment
        // starts. The camera target is fixed now from presenter.attachmentUri(), and a true result
        // opens the photo screen directly, without savePhoto.
        pickPhotoCamera = registerForActivityResult(GetParkingCameraContract(presenter.attachmentUri())) { taken ->
            if (taken) showPhotoScreen()
        }
        // A null uri, which the picker returns when cancelled, is ignored.
        pickPhotoGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) savePhoto(uri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            navigationBackIV.setOnClickListener { navigator.hideCurrentScreen() }
            // Any edit hides the number-required warning that submit may have shown.
            numberMET.addTextChangedListener(object : DefaultTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    numberRequiredFieldTV.visibility = View.GONE
                }
            })
            // Not focusable, so a tap opens the place chooser instead of the keyboard; the text
            // changes only through showPlace.
            placeMET.isFocusable = false
            placeMET.setOnClickListener { showChoosePlace() }
            choosePhotoBtn.setOnClickListener { ParkingPermissionDialog().show(childFragmentManager, "ParkingPermissionDialog") }
            photoIV.setOnClickListener { startActivity(Intent(requireContext(), ParkingAttachmentShowActivity::class.java)) }
            editPhotoIV.setOnClickListener {
                // Editing an existing photo passes newExtras(true), while a new photo opens the
                // same screen without extras in showPhotoScreen; both report back under
                // REQUEST_PHOTO.
                startActivityForResult(Intent(requireContext(), ParkingPhotoActivity::class.java)
                    .putExtras(ParkingPhotoActivity.newExtras(true)), REQUEST_PHOTO)
            }
            resetTV.setOnClickListener { ParkingResetDialog().show(childFragmentManager, "ParkingResetDialog") }
            // The raw text goes to the presenter, which strips spaces, uppercases it and uses
            // barcodes to decide between only storing it and ordering delivery.
            submitBtn.setOnClickListener { presenter.submit(numberMET.text.toString(), barcodes) }
            // The photo of the spot belongs to the user's own parking only.
            if (barcodes != null) {
                // showPhoto returns early in this mode, so nothing makes these cards visible
                // again.
                addPhotoCV.visibility = View.GONE
                photoCV.visibility = View.GONE
                editCV.visibility = View.GONE
                resetTV.visibility = View.GONE
            }
        }
        // Called after the listeners are set, so the number, place and photo pushed by the
        // presenter land in a ready view.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the open in onCreate.
        HfsScopeProvider.close()
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the screen as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The chosen place is read back from badge by the presenter, not from the result
            // intent.
            ChoosePlaceActivity.REQUEST_CODE -> presenter.showPlace()
            REQUEST_PHOTO -> presenter.showPhoto()
        }
    }

    override fun showNumber(number: String) {
        binding.numberMET.setText(number)
    }

    override fun showPlace(place: String) {
        binding.placeMET.setText(place)
    }

    /**
     * The loader is hidden in both modes, and in purchase mode nothing else changes. For example,
     * a null uri shows only the add card, while a uri shows the photo and edit cards and loads the
     * image.
     */
    override fun showPhoto(uri: String?) {
        binding.photoLoadingLAV.visibility = View.GONE
        if (barcodes != null) return
        binding.addPhotoCV.visibility = if (uri == null) View.VISIBLE else View.GONE
        binding.photoCV.visibility = if (uri == null) View.GONE else View.VISIBLE
        binding.editCV.visibility = if (uri == null) View.GONE else View.VISIBLE
        if (uri != null) {
            // The photo is always saved under the same name, so the cached copy is dropped first.
            ImageUtils.removeFromCache(uri)
            ImageLoader.getInstance().displayImage(uri, binding.photoIV)
        }
    }

    override fun showNumberRequired(show: Boolean) {
        binding.numberRequiredFieldTV.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showChoosePlace() {
        navigator.showChooseParkingPlace(isProfileMode, binding.placeMET.text.toString())
    }

    override fun acceptResetClicked() {
        presenter.reset()
    }

    /**
     * On TIRAMISU (API 33) and above only the camera permission is requested; below it,
     * read-storage is requested too. The attachment dialog opens only when every requested
     * permission is granted, and any denial does nothing.
     */
    override fun acceptPermissionClicked() {
        try {
            Dexter.withActivity(requireActivity())
                .withPermissions(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA)
                    else listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            ParkingAttachmentDialog(requireContext(), this@HfsParkingFragment, true).show()
                        }
                    }

                    // No rationale is shown; the request goes straight on to the system prompt.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                })
                .check()
        } catch (e: Exception) {
        }
    }

    override fun showCamera() {
        // The input is null because the contract takes Void; the output location was fixed when
        // the launcher was registered.
        pickPhotoCamera.launch(null)
    }

    override fun showGallery() {
        pickPhotoGallery.launch("image/*")
    }

    override fun checkedImages(images: String) {
        // The path from the dialog becomes a file Uri, so it follows the same path as a gallery
        // pick.
        savePhoto(Uri.fromFile(File(images)))
    }

    private fun savePhoto(uri: Uri) {
        // The whole image is decoded at full size through the content resolver, and the presenter
        // stores it into badge. When savePhoto returns false the fragment stays as it is, with no
        // message.
        val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
        if (presenter.savePhoto(bitmap)) showPhotoScreen()
    }

    /**
     * The new photo is confirmed (or taken again) on the photo screen.
     */
    private fun showPhotoScreen() {
        startActivityForResult(Intent(requireContext(), ParkingPhotoActivity::class.java), REQUEST_PHOTO)
    }

    companion object {
        private const val ARG_PROFILE_MODE = "ARG_PROFILE_MODE"
        private const val ARG_BARCODES = "ARG_BARCODES"
        /**
         * Request code for ParkingPhotoActivity results, matched in onActivityResult; it must
         * differ from ChoosePlaceActivity.REQUEST_CODE.
         */
        private const val REQUEST_PHOTO = 1464

        @JvmStatic
        fun newInstance(changeUserParking: Boolean) = HfsParkingFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_PROFILE_MODE, changeUserParking) }
        }

        @JvmStatic
        fun newInstance(barcodes: ArrayList<String>) = HfsParkingFragment().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_BARCODES, barcodes) }
        }
    }
}

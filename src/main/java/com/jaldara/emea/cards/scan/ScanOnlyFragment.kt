/*
 * Shows a scan code as a QR bitmap, plus a card count with its controls, in a fragment whose view
 * model comes from Koin. Both view-model streams are observed in observeLocationUpdates. A
 * non-empty scan code is loaded and passed to setupShareButton and then renderQrCode. The card
 * count toggles the controls and re-anchors the collapsed view. The binding must be inflated in
 * onCreateView before any observer or click handler touches it.
 */
package com.jaldara.emea.cards.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BitmapRenderer
import com.google.zxing.BarcodeFormat as CodeFormat
import android.util.TypedValue
import com.google.zxing.qrcode.QRCodeWriter as QrCodeWriter
import app.R
import common.PayNavigator as ScanHost
import app.ScanOnlyBinding
import app.ScanViewModel
import shared.ScreenTracker
import o.hide
import o.show
import o.ClickListeners
import o.DensityHelper
import androidx.constraintlayout.widget.ConstraintSet
import com.google.zxing.WriterException
import com.jaldara.emea.ui.fragments.BaseFragment
import androidx.lifecycle.Observer as getLayoutInflater
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ScanOnlyFragment : BaseFragment() {

    // Resolved lazily from this fragment's view model store, default creation extras and scope
    override val viewModel: ScanViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ScanViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, including recreation from a saved state.
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and only touch the binding while a view exists.
        viewModel.scanCode().observe(viewLifecycleOwner,
            getLayoutInflater { scanResult ->
                if (!scanResult.isNullOrEmpty()) {
                    // The retry listener is set before the first render, so a failed encode can be
                    // retried with the same string.
                    viewModel.loadCode {
                        setupShareButton(it)
                        renderQrCode(it)
                    }
                }
            })
        viewModel.cardCount().observe(viewLifecycleOwner,
            getLayoutInflater {
                // For example, a count of 3 shows the controls with caption "3"; zero or a
                // negative count hides them.
                if (it > 0) {
                    setControlsVisibility(View.VISIBLE)
                    binding.captionText.text = it.toString()
                } else {
                    setControlsVisibility(View.GONE)

                    // Re-anchor the collapsed view against the root layout
                    val constraintSet = ConstraintSet()
                    val constraintRoot = binding.rootLayout

                    // Cloning copies the root's current constraints, so applying the set changes
                    // only this one connection of the collapsed view.
                    constraintSet.clone(constraintRoot)
                    constraintSet.connect(
                        binding.collapsedView.id,
                        3,
                        binding.rootLayout.id,
                        3,
                        0
                    )
                    constraintSet.applyTo(constraintRoot)
                }
            })
    }

    lateinit var binding : ScanOnlyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment manager adds it. Reading
        // binding before this line throws, because the property is lateinit.
        binding = ScanOnlyBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var callback: ScanHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks two fragment levels up. If that fragment is not a ScanHost, callback stays null
        // and share clicks do nothing.
        callback = parentFragment?.parentFragment as? ScanHost

        with(binding) {
            ClickListeners.setOnClickAction(shareButton) {
                callback?.disableAccurateLocation()
            }
        }
    }

    private fun renderQrCode(msg: String) {
        // Guards the resources and getString calls below, which throw once the fragment is
        // detached.
        if (context == null) return

        binding.actionButton.hide()
        binding.qrImage.show()

        val minQrSize = resources.getDimension(R.dimen.qr_min_size)
        // The width string must parse as a float, or toFloat throws NumberFormatException.
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getString(R.string.qr_default_width).toFloat(), resources.displayMetrics)

        // Uses the larger of the two sizes in pixels: with 300px against 120dp at density 2
        // (240px), the width becomes 300.
        binding.collapsedView.layoutParams.width = maxOf(minQrSize, defaultSize).toInt()
        binding.collapsedView.requestLayout()

        val sizeProportion = getString(R.string.qr_default_height).toFloat() / getString(R.string.qr_default_width).toFloat()
        val minQrImageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getString(R.string.qr_default_height).toFloat(), resources.displayMetrics)

        // With height and width strings of 150 and 120, the ratio is 1.25, so 1.25 × 300 = 375
        // beats 150dp = 300px; toInt truncates.
        binding.qrImage.layoutParams.height = maxOf(sizeProportion * minQrSize, minQrImageSize).toInt()
        binding.qrImage.requestLayout()

        val smallQrSize = DensityHelper.scaleByDensityDpi(resources.getDimension(R.dimen.qr_min_size).toInt())
        val bigQrSize = DensityHelper.scaleByDensityDpi(resources.getDimension(R.dimen.qr_max_size).toInt())

        try {
            // The matrix width comes from the minimum size and its height from the maximum size.
            val matrix = QrCodeWriter().encode(msg, CodeFormat.QR_CODE, smallQrSize, bigQrSize)
            val bmp = BitmapRenderer().renderBitmap(matrix)
            binding.qrImage.setImageBitmap(bmp)
        } catch (e: WriterException) {
            e.printStackTrace()
            // The image view stays shown without a new bitmap, and the action button reappears to
            // retry through the listener from setupShareButton.
            binding.actionButton.show()
        }
    }

    // The action button retries rendering the code
    private fun setupShareButton(s: String) {
        binding.actionButton.setOnClickListener { renderQrCode(s) }
    }

    /**
     * GONE also removes these views from the layout, unlike INVISIBLE.
     */
    private fun setControlsVisibility(visibility: Int) {
        with(binding) {
            shareButton.visibility = visibility
            iconImage.visibility = visibility
            captionText.visibility = visibility
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScanOnlyFragment()

        /** The share button's click: renders the code as a QR code. */
        @JvmStatic
        fun onCodeClick(fragment: ScanOnlyFragment, code: String, view: View) = fragment.renderQrCode(code)
    }
}

package com.jaldara.emea.cards.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BitmapRenderer
import app.CodeFormat
import app.DisplayDensity
import app.DisplayMetricsUtils
import app.QrCodeWriter
import app.R
import app.ScanHost
import app.ScanOnlyBinding
import app.ScanViewModel
import app.ScopedViewModel
import app.ScreenStyle
import app.ScreenTracker
import app.hide
import app.setOnClickAction
import app.showView
import com.google.zxing.WriterException
import com.jaldara.emea.ui.fragments.BaseFragment
import o.`IPackageStatsObserver$Stub`
import o.b006300630063c0063c
import o.getLayoutInflater
import o.setAppSearchData

class ScanOnlyFragment : BaseFragment() {

    // Resolved lazily from this fragment's view model store, default creation extras and scope
    protected val viewModel: ScanViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b006300630063c0063c(
            ScanViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            `IPackageStatsObserver$Stub`(),
            null
        )
    }
    override val locationAvailable: ScreenStyle = ScreenStyle.Standard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.logScreen(javaClass.simpleName)
    }

    override val locationViewModel: ScopedViewModel
        get() = viewModel

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        viewModel.scanCode().IPackageStatsObserver(viewLifecycleOwner,
            getLayoutInflater { scanResult ->
                if (!scanResult.isNullOrEmpty()) {
                    viewModel.loadCode {
                        // Wire the retry handler before rendering, so it is already set if the
                        // render fails and shows the button.
                        setupShareButton(it)
                        renderQrCode(it)
                    }
                }
            })
        viewModel.cardCount().IPackageStatsObserver(viewLifecycleOwner,
            getLayoutInflater {
                if (it > 0) {
                    setControlsVisibility(View.VISIBLE)
                    binding.captionText.text = it.toString()
                } else {
                    setControlsVisibility(View.GONE)

                    // Re-anchor the collapsed view against the root layout
                    val constraintSet = setAppSearchData()
                    val constraintRoot = binding.rootLayout

                    constraintSet.IPackageStatsObserver(constraintRoot)
                    constraintSet.b006300630063c0063c(
                        binding.collapsedView.id,
                        3,
                        binding.rootLayout.id,
                        3,
                        0
                    )
                    constraintSet.`IPackageStatsObserver$Stub`(constraintRoot)
                }
            })
    }

    lateinit var binding : ScanOnlyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScanOnlyBinding.inflate(inflater, container, false)
        return binding.root()
    }

    private var callback: ScanHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is the grandparent fragment. If it is not a ScanHost, the share click does
        // nothing.
        callback = parentFragment?.parentFragment as? ScanHost

        with(binding) {
            shareButton.setOnClickAction {
                callback?.disableAccurateLocation()
            }
        }
    }

    private fun renderQrCode(msg: String) {
        // Without an attached context, resources and getString would throw, so rendering is
        // skipped.
        if (context == null) return

        // Hide any retry button left over from an earlier failed render.
        binding.actionButton.hide()
        binding.qrImage.showView()

        val minQrSize = resources.getDimension(R.dimen.qr_min_size)
        // These string resources must parse as floats, or toFloat throws NumberFormatException.
        val defaultSize = DisplayDensity.scaleToDensity(context, getString(R.string.qr_default_width).toFloat())

        // The width never falls below qr_min_size, even on low-density screens.
        binding.collapsedView.layoutParams.width = maxOf(minQrSize, defaultSize).toInt()
        binding.collapsedView.requestLayout()

        val sizeProportion = getString(R.string.qr_default_height).toFloat() / getString(R.string.qr_default_width).toFloat()
        val minQrImageSize = DisplayDensity.scaleToDensity(context, getString(R.string.qr_default_height).toFloat())

        // The height keeps the default height-to-width ratio. For example, with a 200 by 100
        // default and a 300 px minimum, the floor is 0.5 × 300 = 150 px, unless the density-scaled
        // default height is larger.
        binding.qrImage.layoutParams.height = maxOf(sizeProportion * minQrSize, minQrImageSize).toInt()
        binding.qrImage.requestLayout()

        val smallQrSize = DisplayMetricsUtils.Scaler.scaleDpi(resources.getDimension(R.dimen.qr_min_size).toInt())
        val bigQrSize = DisplayMetricsUtils.Scaler.scaleDpi(resources.getDimension(R.dimen.qr_max_size).toInt())

        try {
            val matrix = QrCodeWriter().encode(msg, CodeFormat.QR_CODE, smallQrSize, bigQrSize)
            val bmp = BitmapRenderer().renderBitmap(matrix)
            binding.qrImage.setImageBitmap(bmp)
        } catch (e: WriterException) {
            e.printStackTrace()
            binding.actionButton.showView()
        }
    }

    // The action button retries rendering the code
    private fun setupShareButton(s: String) {
        binding.actionButton.setOnClickListener { renderQrCode(s) }
    }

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
    }
}

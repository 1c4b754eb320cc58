/*
 * Shows a full-screen dialog that asks for the camera permission, binds a back-camera preview and
 * a frame analyzer to the fragment's lifecycle, and runs frames through QR-only barcode detection
 * on a single background thread. When a frame holds a URL code, it vibrates, hands the Uri to
 * qrScannerResultListener and starts a 3-second cooldown. The listener gets the fragment as a
 * QrScanner, so it can call pauseScan, resumeScan or dismissScanner. isScanningActive is shared:
 * those methods set it on the main thread, and the analyzer reads it on the executor thread.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.elsanor.mobifitnessdemo.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrScannerDialogFragment : DesignDialogFragment(), QrScanner {

    private lateinit var previewView: PreviewView
    private lateinit var progressBar: View
    private lateinit var closeButton: View
    private lateinit var cameraExecutor: ExecutorService

    var qrScannerResultListener: QrScannerResultListener? = null
    private var isScanningActive: Boolean = true

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * Activity Result API needs. If any requested permission is refused, the dialog closes; only
     * when all are granted does the camera start.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            for (permissionGranted in permissions.values) {
                if (!permissionGranted) {
                    dismiss()
                    return@registerForActivityResult
                }
            }
            startCamera()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.component_qr_scanner_canvas, container, false).apply {
            previewView = findViewById(R.id.preview_view)
            progressBar = findViewById(R.id.progress_bar)
            closeButton = findViewById(R.id.close_button)

            closeButton.setOnClickListener {
                dismiss()
            }

            // A new executor is made for each created view and shut down in onDestroyView, so
            // analysis never outlives the view that owns previewView.
            cameraExecutor = Executors.newSingleThreadExecutor()
            // When permissions are missing, the camera is started later from the launcher callback
            // instead of here.
            if (!allPermissionsGranted()) {
                requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)
            } else {
                startCamera()
            }
        }
    }


    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the provider future has finished, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

            val imageAnalysis = ImageAnalysis.Builder().build().also {
                it.setAnalyzer(cameraExecutor, ImageAnalyzer())
            }


            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbinding first drops use cases bound by any earlier call, so a second
                // startCamera does not bind the camera twice. Binding to this fragment stops the
                // camera with the fragment's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
            } catch (exc: Exception) {
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Gives tactile feedback for a scan: a 100 ms one-shot on API 26 and above, and 200 ms through
     * the older call below that.
     */
    internal fun vibrateTick() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }

    override fun dismissScanner() {
        dismiss()
    }

    /**
     * While paused, the analyzer closes every frame unread, and the progress bar stays visible
     * until resumeScan.
     */
    override fun pauseScan() {
        progressBar.visibility = View.VISIBLE
        isScanningActive = false
    }

    override fun resumeScan(message: String) {
        progressBar.visibility = View.GONE
        isScanningActive = true
        // A blank message resumes scanning silently, with no toast.
        if (message.isNotBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    inner class ImageAnalyzer : ImageAnalysis.Analyzer {
        private val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        /**
         * Starts at 0, so the first frame is always analyzed. It is set only after a URL match.
         * For example, a match at 10000 ms makes frames dropped until 13000 ms.
         */
        var lastScanTime = 0L

        private val scanner = BarcodeScanning.getClient(options)

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Each frame that is skipped is closed at once, because ImageAnalysis delivers no new
            // frame until the current proxy is closed.
            if(isScanningActive.not()) {
                imageProxy.close()
                return
            }
            val currentTime = System.currentTimeMillis()
            // для оптимизации, чтобы не сканировать каждую миллисекунду
            if(currentTime - lastScanTime < 3000) {
                imageProxy.close()
                return
            }
            val mediaImage = imageProxy.image
            if (mediaImage != null) {
                val image =
                    InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                // The proxy is closed in the complete listener after either success or failure, so
                // no new frame arrives while detection is running.
                scanner.process(image).addOnSuccessListener { barcodes ->
                    barcodes.forEach { barcode ->
                        when (barcode.valueType) {
                            Barcode.TYPE_URL -> {
                                // Returning here leaves the whole success listener and skips any
                                // other barcodes in the same frame. Each URL code before it has
                                // already notified the listener.
                                val qrCodeUri = Uri.parse(barcode.url?.url) ?: return@addOnSuccessListener
                                vibrateTick()
                                qrScannerResultListener?.onQrCodeScanned(this@QrScannerDialogFragment, qrCodeUri)
                                // Uses the frame's capture time, not the time detection finished,
                                // so the 3-second window counts from when the frame was taken.
                                lastScanTime = currentTime
                            }
                        }
                    }
                }.addOnFailureListener {
                }.addOnCompleteListener {
                    imageProxy.close()
                }
            } else {
                imageProxy.close()
            }
        }
    }


    interface QrScannerResultListener {
        /**
         * The scanner is passed along so the receiver can pause, resume or dismiss it while it
         * handles qrValue.
         */
        fun onQrCodeScanned(qrScanner: QrScanner, qrValue: Uri)
    }

    companion object {
        const val QR_SCANNER_DIALOG = "QR_SCANNER_DIALOG"
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}

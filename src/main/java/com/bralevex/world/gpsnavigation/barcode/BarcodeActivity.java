/*
 * Runs a live barcode scanner on a TextureView. When the view's surface texture becomes available,
 * the activity hands it and the preview size to a CameraScanner controller and opens the camera.
 * After openCameraSuccess, the preview is fitted to the frame size, and a single ScanDecoder is
 * attached along with the on-screen scan frame rectangle. cameraBrightnessChanged counts dark
 * readings to reveal the flash toggle, and openResultScreen starts BarcodeResultActivity with the
 * decoded text. onPause closes the camera, onRestart reopens it if the surface still exists, and
 * onDestroy detaches and shuts down the decoder before releasing the controller.
 */
package com.bralevex.world.gpsnavigation.barcode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import cn.cyrara.xcodescanner.view.AdjustTextureView;

import com.bralevex.world.gpsnavigation.R;

import app.barcode.ScanDecoder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import camera.CameraCallback;
import camera.CameraHost;
import camera.CameraScanner;
import camera.FrameDecoder;
import camera.LegacyCameraScanner;

public class BarcodeActivity extends AppCompatActivity implements CameraScanner.Listener, TextureView.SurfaceTextureListener,
        CameraCallback.Observer, View.OnClickListener {

    public AdjustTextureView scannerView;
    public View scannerFrame;
    public ImageView flashButton;

    /**
     * Set once in onCreate to either CameraHost or LegacyCameraScanner. The lifecycle and surface
     * callbacks use it without a null check, so it must exist before any of them run.
     */
    public CameraScanner scannerController;
    /**
     * Null until the first openCameraSuccess, then reused on every later camera open, so the
     * activity creates at most one ScanDecoder. onDestroy casts this same object to both
     * FrameDecoder and ScanDecoder.
     */
    public CameraCallback frameCallback;

    /**
     * Signed run counter: a positive value counts consecutive dark readings and a negative value
     * counts consecutive bright ones. A change of sign restarts the count at 1 or -1.
     */
    public int darkFrameCount = 0;

    /**
     * Taken from the "codeType" extra and passed unchanged to ScanDecoder. It is null when the
     * extra is absent.
     */
    public int[] codeTypes;
    public String logTag = "XCodeScanner";

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Code Scanner");
        actionBar.setDisplayHomeAsUpEnabled(true);

        scannerView = findViewById(R.id.textureview);
        scannerView.setSurfaceTextureListener(this);
        scannerFrame = findViewById(R.id.scannerframe);

        flashButton = findViewById(R.id.btn_flash);
        flashButton.setOnClickListener(this);

        Intent intent = getIntent();
        codeTypes = intent.getIntArrayExtra("codeType");
        boolean useNewAPI = intent.getBooleanExtra("newAPI", false);
        // CameraHost is used only when the "newAPI" extra is true and the device runs Lollipop or later;
        // every other case, including a missing extra, gets LegacyCameraScanner.
        if (useNewAPI && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scannerController = new CameraHost(this);
        } else {
            scannerController = new LegacyCameraScanner(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach the callback first with the same setter used in openCameraSuccess, then clear and release the
        // decoder, and close the controller last.
        scannerController.setDecoder(null);
        if (frameCallback != null) {
            ((FrameDecoder) frameCallback).observer = null;
            ((ScanDecoder) frameCallback).shutdown();
        }
        scannerController.release();
        super.onDestroy();
    }

    // Shows the flash button once more than four dark frames came in a row
    public void cameraBrightnessChanged(int yPixelAvg) {
        // Readings of 50 or less count as dark. For example, starting from -3, five readings of 40
        // give 1, 2, 3, 4, 5, and the fifth one shows the button. A reading of 60 partway through
        // would set the counter to -1 and restart the run.
        if (yPixelAvg <= 50) {
            if (darkFrameCount < 0) {
                darkFrameCount = 1;
            } else {
                darkFrameCount++;
            }
        } else {
            if (darkFrameCount > 0) {
                darkFrameCount = -1;
            } else {
                darkFrameCount--;
            }
        }
        // This is the only place the button's visibility is changed, so once shown it stays
        // visible.
        if (darkFrameCount > 4) {
            flashButton.setVisibility(View.VISIBLE);
        }

    }

    public void openCameraSuccess(int frameWidth, int frameHeight, int frameDegree) {
        Log.e(logTag, getClass().getName() + ".openCameraSuccess() frameWidth = " + frameWidth + " , frameHeight = " + frameHeight + " , frameDegree = " + frameDegree);
        // The texture view is fitted to the frame's size and rotation before the decoder starts
        // receiving frames.
        scannerView.fitFrame(frameWidth, frameHeight, frameDegree);
        // The guard keeps the same decoder when the camera is reopened after onRestart.
        if (frameCallback == null) {
            frameCallback = new ScanDecoder(this, codeTypes);
        }
        // Uses scannerFrame's layout edges, which are in its parent's coordinates and are only
        // meaningful after layout. The rectangle is set on every open, before the decoder is
        // attached.
        scannerController.setFrameRect(scannerFrame.getLeft(), scannerFrame.getTop(), scannerFrame.getRight(), scannerFrame.getBottom());
        scannerController.setDecoder(frameCallback);
    }

    /**
     * The text travels under the "Result" key, which BarcodeResultActivity reads in its onCreate.
     */
    public final void openResultScreen(String text) {
        Intent in = new Intent(this, BarcodeResultActivity.class);
        in.putExtra("Result",text);
        startActivity(in);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_flash) {
            // The selected state records the flash: selected means on and ic_flash, openFlash() turns it
            // on and closeFlash() turns it off.
            if (v.isSelected()) {
                v.setSelected(false);
                flashButton.setImageResource(R.drawable.ic_flashoff);
                scannerController.closeFlash();
            } else {
                v.setSelected(true);
                flashButton.setImageResource(R.drawable.ic_flash);
                scannerController.openFlash();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow takes the same path as the back key, through the
            // OnBackPressedDispatcher.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the camera is closed here; the controller itself is kept so that onRestart can
        // reopen the camera.
        scannerController.closeCamera();
        super.onPause();
    }

    @Override
    public void onRestart() {
        // If the surface is gone, onSurfaceTextureAvailable reopens the camera once a new one
        // arrives. This path passes the application context, while that one passes the activity.
        if (scannerView.isAvailable()) {
            scannerController.setSurfaceTexture(scannerView.getSurfaceTexture());
            scannerController.setPreviewSize(scannerView.getWidth(), scannerView.getHeight());
            scannerController.openCamera(getApplicationContext());
        }
        super.onRestart();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        Log.e(logTag, getClass().getName() + ".onSurfaceTextureAvailable() width = " + w + " , height = " + h);
        scannerController.setSurfaceTexture(st);
        scannerController.setPreviewSize(w, h);
        scannerController.openCamera(this);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.e(logTag, getClass().getName() + ".onSurfaceTextureDestroyed()");
        // Returning true lets TextureView release the SurfaceTexture itself; the camera is closed
        // separately in onPause.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e(logTag, getClass().getName() + ".onSurfaceTextureSizeChanged() width = " + width + " , height = " +height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

/*
 * Camera capture callback for the scan card screen. On success it copies the first image plane
 * into bytes and decodes them as a bitmap, then saves the bitmap to a cache file. The file is
 * handed, with the view model's tariffRepository, to a ScanImageContinuation launched on the IO
 * dispatcher in the view model's coroutineScope. Any exception on that path, and any capture
 * error, hides cl_loading_toast, re-enables btn_take_picture and shows a short common_status_500
 * toast.
 */
package app.ui.observers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.ScanCardFragment;

import app.ui.util.AppHelpersKt;
import app.viewmodel.ChargeSessionViewModel;
import app.repository.ScanImageContinuation;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScanCardImageCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final ScanCardFragment fragment;

    public ScanCardImageCaptureCallback(ScanCardFragment scanCardFragment) {
        this.fragment = scanCardFragment;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        ze.i_2.f(image, "image");
        try {
            ScanCardFragment scanCardFragment = this.fragment;
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            ze.i_2.e(buffer, "image.getPlanes().get(0).getBuffer()");
            // The array is sized by capacity; get then reads that many bytes from the current
            // position and throws BufferUnderflowException if fewer remain, which the catch turns
            // into the error display.
            byte[] bArr = new byte[buffer.capacity()];
            buffer.get(bArr);
            // decodeByteArray returns null when the bytes are not a decodable image.
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, (BitmapFactory.Options) null);
            ze.i_2.e(decodeByteArray, "decodeByteArray(bytes, 0, bytes.size, null)");
            Context requireContext = this.fragment.requireContext();
            ze.i_2.e(requireContext, "requireContext()");
            File saveBitmapToCache = AppHelpersKt.saveBitmapToCache(requireContext, decodeByteArray);
            ChargeSessionViewModel userViewModel = this.fragment.userViewModel;
            if (userViewModel != null) {
                // The continuation runs on Dispatchers.IO in the view model's scope, so this
                // callback does not wait for it and returns right after launching.
                BuildersKt.launch(userViewModel.coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanImageContinuation(saveBitmapToCache, userViewModel.tariffRepository, null));
                // The bytes are already copied, so the image can be released before returning.
                image.close();
                return;
            }
            // throw null sits inside the try, so its NullPointerException reaches the catch below
            // and shows the same error display.
            ze.i_2.l("userViewModel");
            throw null;
        } catch (Exception unused) {
            // Closed first so the image is released even if the view lookups below throw.
            image.close();
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.requireView().findViewById(R.id.cl_loading_toast);
            ze.i_2.e(constraintLayout, "cl_loading_toast");
            // 8 is View.GONE, which hides the loading view and frees its space.
            constraintLayout.setVisibility(8);
            ((AppCompatButton) this.fragment.requireView().findViewById(R.id.btn_take_picture)).setEnabled(true);
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.common_status_500), 0).show();
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // Same recovery as the catch block: the loading view hides and the button is enabled so
        // another picture can be taken; there is no image to close here.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.requireView().findViewById(R.id.cl_loading_toast);
        ze.i_2.e(constraintLayout, "cl_loading_toast");
        constraintLayout.setVisibility(8);
        ((AppCompatButton) this.fragment.requireView().findViewById(R.id.btn_take_picture)).setEnabled(true);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.common_status_500), 0).show();
    }
}

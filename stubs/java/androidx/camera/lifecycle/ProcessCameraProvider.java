// Stand-in for CameraX (a camera device library, not served by the registry): there is no camera
// here, so binding use cases starts nothing and no frames are delivered to an analyzer.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

  private ProcessCameraProvider() {
  }

  /**
   * The context is ignored; CameraX returns a ListenableFuture that may complete later.
   */
  public static ProviderFuture getInstance(Context context) {
    return new ProviderFuture();
  }

  public void unbindAll() {
  }

  /** No camera exists, so nothing is bound and no frame is produced. */
  public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
  }

  /** The provider, ready at once. */
  public static final class ProviderFuture {
    public void addListener(Runnable listener, Executor executor) {
      executor.execute(listener);
    }

    public ProcessCameraProvider get() {
      return INSTANCE;
    }
  }
}

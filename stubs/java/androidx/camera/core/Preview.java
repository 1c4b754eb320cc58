// Stand-in for CameraX (a camera device library, not served by the registry): there is no camera
// here, so binding use cases starts nothing and no frames are delivered to an analyzer.
package androidx.camera.core;

public final class Preview extends UseCase {
  public interface SurfaceProvider {
  }

  private SurfaceProvider surfaceProvider;

  private Preview() {
  }

  /**
   * Stored only; CameraX requests a surface from it.
   */
  public void setSurfaceProvider(SurfaceProvider provider) {
    surfaceProvider = provider;
  }

  public static final class Builder {
    public Preview build() {
      return new Preview();
    }
  }
}

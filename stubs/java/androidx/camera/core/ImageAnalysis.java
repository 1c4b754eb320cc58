// Stand-in for CameraX (a camera device library, not served by the registry): there is no camera
// here, so binding use cases starts nothing and no frames are delivered to an analyzer.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
  public interface Analyzer {
    void analyze(ImageProxy image);
  }

  private Analyzer analyzer;

  private ImageAnalysis() {
  }

  /**
   * Executor is ignored; CameraX runs the analyzer on it.
   */
  public void setAnalyzer(Executor executor, Analyzer analyzer) {
    this.analyzer = analyzer;
  }

  public static final class Builder {
    public ImageAnalysis build() {
      return new ImageAnalysis();
    }
  }
}

/*
 * Wraps an inflated weight-chart layout whose root is a FrameLayout, and exposes its LineChart
 * child and the root itself as typed fields. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind on a view that is already inflated.
 * bind looks up the chart by id and throws if it is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.elsanor.mobifitnessdemo.R;

public final class ComponentAchievementsWeightChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart achievementsWeightChartView;

  /**
   * Holds the very same view as rootView, because bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout shadowViewContainer;

  private ComponentAchievementsWeightChartBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart achievementsWeightChartView, @NonNull FrameLayout shadowViewContainer) {
    this.rootView = rootView;
    this.achievementsWeightChartView = achievementsWeightChartView;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAchievementsWeightChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes get no parent to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementsWeightChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.component_achievements_weight_chart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementsWeightChartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the failed lookup break out while id still holds the resource id
    // that was not found.
    missingId: {
      id = R.id.achievementsWeightChartView;
      LineChart achievementsWeightChartView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsWeightChartView == null) {
        break missingId;
      }

      FrameLayout shadowViewContainer = (FrameLayout) rootView;

      // The cast assumes the layout's top element is a FrameLayout; any other root class fails
      // here with a ClassCastException.
      return new ComponentAchievementsWeightChartBinding((FrameLayout) rootView,
          achievementsWeightChartView, shadowViewContainer);
    }
    // getResourceName turns the numeric id into a readable name ending in
    // id/achievementsWeightChartView, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * The screen supplies the staff and club ids, and the presenter answers with their comments as one
 * SalonStaffCommentsViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel;

/**
 * Screen contract for the salon staff comments; the presenter reads the getters as properties.
 */
public interface SalonStaffCommentsView extends MvpView {

    String getStaffId();

    String getClubId();

    void onDataLoaded(SalonStaffCommentsViewModel data);
}

/*
 * The screen supplies its club id and action flag; the presenter answers with the Stuffs list
 * through onDataLoaded and reports a pick through onSelected.
 */
package com.elsanor.mobifitnessdemo.mvp.view;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel;

/**
 * Screen contract for the salon staff list; the presenter reads the getters as properties.
 */
public interface SalonRecordStuffsView extends MvpView {

    boolean isActionSelect();

    String getClubId();

    void onDataLoaded(SalonRecordViewModel.Stuffs data);

    void onSelected();
}

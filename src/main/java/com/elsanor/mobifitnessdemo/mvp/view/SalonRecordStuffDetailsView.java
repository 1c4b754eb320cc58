/*
 * The screen supplies its club id, staff id and action flag; the presenter answers with one Stuff
 * through onDataLoaded, then onSelected or onRecordPrepared.
 */
package com.elsanor.mobifitnessdemo.mvp.view;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel;

/**
 * Screen contract for the salon staff details; the presenter reads the getters as properties.
 */
public interface SalonRecordStuffDetailsView extends MvpView {

    boolean isActionSelect();

    String getClubId();

    String getStaffId();

    void onDataLoaded(SalonRecordViewModel.Stuff data);

    void onSelected();

    void onRecordPrepared();
}

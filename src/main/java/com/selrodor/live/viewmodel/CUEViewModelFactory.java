/*
 * Builds CUEToneViewModel instances wired to the LiveData of one shared CUEDataViewModel, so tone
 * matching sees the same CUE data the data view model loads.
 */
package com.selrodor.live.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public class CUEViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    @NonNull
    private final CUEDataViewModel mDataViewModel;

    @Keep
    public CUEViewModelFactory(@NonNull CUEDataViewModel dataViewModel) {
        // The application comes from the data view model, so both view models share it.
        super(dataViewModel.getApplication());
        mDataViewModel = dataViewModel;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes such as ViewModel.class. Every other class
        // throws, because super.create is never called.
        if (modelClass.isAssignableFrom(CUEToneViewModel.class)) {
            CUEToneViewModel viewModel = new CUEToneViewModel(mDataViewModel.getApplication());
            viewModel.setSources(mDataViewModel.getCueData(), mDataViewModel.getLightShows(), mDataViewModel.getSelfieCams(), mDataViewModel.getTriviaGames());
            return (T) viewModel;
        }

        throw new IllegalArgumentException("Can't create instance of " + modelClass.getName());
    }
}

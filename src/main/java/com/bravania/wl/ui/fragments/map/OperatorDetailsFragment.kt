/*
 * Shows operator details by data binding the layout to the activity-scoped LocationViewModel.
 * onCreateView inflates the binding without a parent, and onViewCreated, which runs after it, sets
 * the lifecycle owner and the view model on that binding.
 */
package com.bravania.wl.ui.fragments.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import app.databinding.AbstractViewModelBinding
import androidx.databinding.DataBindingUtil
import app.viewmodel.LocationViewModel
import com.bravania.bp.R

class OperatorDetailsFragment : Fragment(R.layout.fragment_operator_details) {

    /**
     * Assigned in onCreateView and used in onViewCreated.
     */
    private lateinit var binding: AbstractViewModelBinding

    private val viewModel: LocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator_details, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions observe LiveData only once a lifecycle owner is set. Here the
        // fragment's view lifecycle is the owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // The instance is shared with the activity, so this layout shows the same location state
        // as other screens that use it.
        binding.setConnectorViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

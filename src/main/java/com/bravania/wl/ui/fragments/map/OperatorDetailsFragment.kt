package com.bravania.wl.ui.fragments.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseLayoutFragment
import databinding.FragmentOperatorDetailsBinding
import app.viewmodel.LocationViewModel
import com.bravania.bp.R

class OperatorDetailsFragment : BaseLayoutFragment(R.layout.fragment_operator_details) {

    private lateinit var binding: FragmentOperatorDetailsBinding

    private val viewModel: LocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOperatorDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions observe LiveData only once a lifecycle owner is set. Here the
        // fragment itself is the owner.
        binding.lifecycleOwner = this
        // The layout variable connectorViewModel receives the activity-scoped LocationViewModel.
        binding.connectorViewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

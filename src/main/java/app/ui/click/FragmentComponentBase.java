package app.ui.click;

import app.viewmodel.ViewModelFactoryComponents;

/** @noinspection ALL*/
public abstract class FragmentComponentBase
      implements ViewModelFactoryComponents.FragmentComponentBuilderEntryPoint,
                 je.a_2
   {
   }

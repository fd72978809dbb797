/*
 * Declares the dependency-injection component tree: one root Dagger component, SingletonC, and
 * seven nested subcomponents, each tied to its parent by a small builder module. The chain runs
 * from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * child can only be built from a live parent instance, and it sees all of its parent's bindings.
 * Each scope annotation ties cached instances to one instance of its component. The per-ViewModel
 * modules are split: key modules go in ActivityRetainedC and binding modules in ViewModelC.
 */
package com.android.humax;

import com.android.humax.presentation.MainActivity_GeneratedInjector;
import com.android.humax.presentation.authorization.LoginActivity_GeneratedInjector;
import com.android.humax.presentation.authorization.LoginViewModel_HiltModules;
import com.android.humax.presentation.authorization.NotifLogedInViewModel_HiltModules;
import com.android.humax.presentation.authorization.RegisterActivity_GeneratedInjector;
import com.android.humax.presentation.authorization.RegisterViewModel_HiltModules;
import com.android.humax.presentation.authorization.ResetPasswordActivity_GeneratedInjector;
import com.android.humax.presentation.authorization.ResetPasswordViewModel_HiltModules;
import com.android.humax.presentation.authorization.SendCodeViewModel_HiltModules;
import com.android.humax.presentation.cart_list.CartCountViewModel_HiltModules;
import com.android.humax.presentation.cart_list.CartListActivity_GeneratedInjector;
import com.android.humax.presentation.cart_list.CartViewModel_HiltModules;
import com.android.humax.presentation.cart_list.PaymentViewModel_HiltModules;
import com.android.humax.presentation.cart_list.RemoveFromCartViewModel_HiltModules;
import com.android.humax.presentation.hscm.ActivedHSCMViewModel_HiltModules;
import com.android.humax.presentation.hscm.AnsweredHSCMViewModel_HiltModules;
import com.android.humax.presentation.hscm.QuestionnaireActivity_GeneratedInjector;
import com.android.humax.presentation.hscm.QuestionsViewModel_HiltModules;
import com.android.humax.presentation.hscm.SaveAnswerViewModel_HiltModules;
import com.android.humax.presentation.product_detail.AddToCartViewModel_HiltModules;
import com.android.humax.presentation.product_detail.ProductDetailActivity_GeneratedInjector;
import com.android.humax.presentation.product_detail.ProductViewModel_HiltModules;
import com.android.humax.presentation.product_list.ProductListActivity_GeneratedInjector;
import com.android.humax.presentation.product_list.ProductsViewModel_HiltModules;
import com.android.humax.presentation.profile.ChangePasswordActivity_GeneratedInjector;
import com.android.humax.presentation.profile.ChangePasswordViewModel_HiltModules;
import com.android.humax.presentation.profile.GetEducationsViewModel_HiltModules;
import com.android.humax.presentation.profile.GetJobLevelsViewModel_HiltModules;
import com.android.humax.presentation.profile.GetProfileViewModel_HiltModules;
import com.android.humax.presentation.profile.ProfileActivity_GeneratedInjector;
import com.android.humax.presentation.profile.SaveProfileViewModel_HiltModules;
import com.android.humax.presentation.splash.SplashActivity_GeneratedInjector;
import com.android.humax.presentation.splash.VersionListViewModel_HiltModules;
import com.jalmetia.cryptocurrencyappyt.di.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; the outer class has no state or behaviour of
 * its own.
 */
public final class HumaxApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * used.
   */
  private HumaxApplication_HiltComponents() {
  }

  /**
   * Activity-level component, created from ActivityRetainedC through ActivityCBuilderModule.
   * Because it extends the eleven activity injector interfaces, Dagger implements each of their
   * inject methods here, so any new injected activity must join this list. FragmentCBuilderModule
   * and ViewCBuilderModule make FragmentC and ViewC its children. The two builder entry points let
   * the fragment and view component managers fetch those builders from an instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      CartListActivity_GeneratedInjector,
      QuestionnaireActivity_GeneratedInjector,
      ProductDetailActivity_GeneratedInjector,
      ProductListActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule exposes this builder as ActivityComponentBuilder, and
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint is how the activity manager reaches
    // it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC, through ActivityCBuilderModule and
   * ViewModelCBuilderModule. It installs the KeyModule of 22 ViewModels, while ViewModelC installs
   * the matching 22 BindsModules. A ViewModel added to only one list leaves the two sides out of
   * step.
   */
  @Subcomponent(
      modules = {
          ActivedHSCMViewModel_HiltModules.KeyModule.class,
          AddToCartViewModel_HiltModules.KeyModule.class,
          AnsweredHSCMViewModel_HiltModules.KeyModule.class,
          CartCountViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          GetEducationsViewModel_HiltModules.KeyModule.class,
          GetJobLevelsViewModel_HiltModules.KeyModule.class,
          GetProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          NotifLogedInViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          QuestionsViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RemoveFromCartViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SaveAnswerViewModel_HiltModules.KeyModule.class,
          SaveProfileViewModel_HiltModules.KeyModule.class,
          SendCodeViewModel_HiltModules.KeyModule.class,
          VersionListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder as ActivityRetainedComponentBuilder, and
    // SingletonC reaches it through the retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivedHSCMViewModel_HiltModules.BindsModule.class,
          AddToCartViewModel_HiltModules.BindsModule.class,
          AnsweredHSCMViewModel_HiltModules.BindsModule.class,
          CartCountViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          GetEducationsViewModel_HiltModules.BindsModule.class,
          GetJobLevelsViewModel_HiltModules.BindsModule.class,
          GetProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NotifLogedInViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          QuestionsViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RemoveFromCartViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SaveAnswerViewModel_HiltModules.BindsModule.class,
          SaveProfileViewModel_HiltModules.BindsModule.class,
          SendCodeViewModel_HiltModules.BindsModule.class,
          VersionListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule, which ActivityRetainedC installs, binds this builder as
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View component with no modules of its own, a child of ActivityC; it can inject only bindings
   * inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component: a child of ActivityC through FragmentCBuilderModule, and the parent of
   * ViewWithFragmentC. FragmentEntryPoint supplies the default ViewModel factory for fragments.
   * The view-with-fragment entry point lets views inside a fragment get a ViewWithFragmentC
   * builder from it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HumaxApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service component, a direct child of SingletonC through ServiceCBuilderModule, with no modules
   * of its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC can only be built from a fragment's component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, this is the only link from the root to the activity-retained branch.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built under an activity-retained parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ViewModelC beside ActivityC, not under it, so
   * ViewModels cannot see activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the service component does not pass through the activity chain.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

/*
 * Declares the app's dependency graph as a tree of Dagger components: a singleton root with an
 * activity-retained child, then activity, ViewModel, fragment, view, view-with-fragment and
 * service components below. A parent reaches a child only through a builder module. That module
 * names the child in its subcomponents attribute and uses @Binds to expose the child's Builder as
 * the matching Hilt builder type. The tree runs: root to retained and service, retained to
 * activity and ViewModel, activity to fragment and view, fragment to view-with-fragment. Each
 * scope annotation gives scoped bindings one instance per component instance, and each component's
 * interfaces add its injection methods and entry points.
 */
package com.pelrefen.composition.app;

import com.pelrefen.composition.common.di.DICommonNetServiceModule;
import com.pelrefen.composition.common.di.DINetworkModule;
import com.pelrefen.composition.common.ui.AuthBrowserActivityComponent;
import com.pelrefen.composition.common.ui.BrowserActivityComponent;
import com.pelrefen.composition.common.ui.ImagePreviewActivityComponent;
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivityInjector;
import com.pelrefen.composition.common.ui.vm.CommonViewModelModule;
import com.pelrefen.module.correct.di.DICorrectNetServiceModule;
import com.pelrefen.module.correct.ui.activity.CameraxActivityComponent;
import com.pelrefen.module.correct.ui.activity.ClipImageActivityComponent;
import com.pelrefen.module.correct.ui.activity.ContextInputActivityComponent;
import com.pelrefen.module.correct.ui.activity.CorrectOCRActivityComponent;
import com.pelrefen.module.correct.ui.activity.CorrectResultActivityComponent;
import com.pelrefen.module.correct.ui.activity.CropImageActivityComponent;
import com.pelrefen.module.correct.ui.activity.ExerciseInputActivityComponent;
import com.pelrefen.module.correct.ui.vm.CorrectViewModelModules;
import com.pelrefen.module.home.di.DIHomeNetServiceModule;
import com.pelrefen.module.home.ui.activity.MainActivityComponent;
import com.pelrefen.module.home.ui.activity.SplashActivityComponent;
import com.pelrefen.module.home.ui.fragment.HomeFragmentComponent;
import com.pelrefen.module.home.ui.fragment.MineFragmentComponent;
import com.pelrefen.module.home.ui.vm.HomeViewModelHiltModule;
import com.pelrefen.module.home.ui.vm.MineViewModelHiltModule;
import com.pelrefen.module.login.di.DILoginNetServiceModule;
import com.pelrefen.module.login.ui.activity.CheckCodeActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.ProtocolActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.SelectGradeActivitySubcomponent;
import com.pelrefen.module.login.ui.vm.LoginCodeViewModelHiltModule;
import com.pelrefen.module.login.ui.vm.LoginGradeViewModelHiltModule;
import com.pelrefen.module.login.ui.vm.LoginViewModelHiltModule;
import com.pelrefen.module.user.di.DIUserNetServiceModule;
import com.pelrefen.module.user.ui.activity.AboutActivityComponent;
import com.pelrefen.module.user.ui.activity.CenterActivityComponent;
import com.pelrefen.module.user.ui.activity.ModelActivityComponent;
import com.pelrefen.module.user.ui.activity.OrderListActivityComponent;
import com.pelrefen.module.user.ui.activity.PracticeListActivityComponent;
import com.pelrefen.module.user.ui.activity.RefundActivityComponent;
import com.pelrefen.module.user.ui.activity.SuggestActivityComponent;
import com.pelrefen.module.user.ui.activity.SuggestListActivityComponent;
import com.pelrefen.module.user.ui.fragment.CollectFragmentComponent;
import com.pelrefen.module.user.ui.fragment.LikeFragmentComponent;
import com.pelrefen.module.user.ui.vm.UserCenterViewModelHiltModule;
import com.pelrefen.module.user.ui.vm.UserModelViewModelHiltModule;
import com.pelrefen.module.user.ui.vm.UserViewModelHiltModule;
import com.pelrefen.module.vip.di.DIVipNetServiceModule;
import com.pelrefen.module.vip.ui.activity.RefundComponent;
import com.pelrefen.module.vip.ui.activity.VipCenterComponent;
import com.pelrefen.module.vip.ui.vm.VipViewModelHiltModule;
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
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
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a holder. Components and builder modules refer to one another by nested class
 * name inside annotations, so renaming a nested type means updating every annotation that lists
 * it.
 */
public final class AppHiltComponents {

    @Module(
            subcomponents = ActivityComponent.class
    )
    @DisableInstallInCheck
    public interface ActivityComponentBuilderModule {
        /**
         * The parameter must be the builder nested in ActivityComponent. ActivityComponentBuilder
         * must stay the type that builder extends.
         */
        @Binds
        ActivityComponentBuilder bindActivityComponentBuilder(
                ActivityComponent.Builder builder);
    }

    /**
     * SingletonComponent lists this module, so ActivityRetainedComponent becomes a direct child of
     * the root, and a request to the root for an ActivityRetainedComponentBuilder resolves to this
     * child's builder.
     */
    @Module(
            subcomponents = ActivityRetainedComponent.class
    )
    @DisableInstallInCheck
    public interface ActivityRetainedComponentBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.Builder builder);
    }

    /**
     * Only FragmentComponent lists this module, so a ViewWithFragmentComponent can be built only
     * beneath a fragment's component, never directly from an activity or the root.
     */
    @Module(
            subcomponents = ViewWithFragmentComponent.class
    )
    @DisableInstallInCheck
    public interface ViewWithFragmentComponentBuilderModule {
        /**
         * A caller asks for ViewWithFragmentComponentBuilder and receives
         * ViewWithFragmentComponent.Builder; the nested Builder must keep extending that type.
         */
        @Binds
        ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.Builder builder);
    }

    /**
     * SingletonComponent lists this module, so service components hang directly off the root and
     * see singleton bindings but nothing from the activity branch.
     */
    @Module(
            subcomponents = ServiceComponent.class
    )
    @DisableInstallInCheck
    public interface ServiceComponentBuilderModule {
        /**
         * Aliases ServiceComponent.Builder to ServiceComponentBuilder, the type requested through
         * the root's service builder entry point.
         */
        @Binds
        ServiceComponentBuilder bindServiceComponentBuilder(
                ServiceComponent.Builder builder);
    }

    /**
     * ActivityComponent lists this module, so each ViewComponent sits under one activity's
     * component and can resolve that activity's bindings.
     */
    @Module(
            subcomponents = ViewComponent.class
    )
    @DisableInstallInCheck
    public interface ViewComponentBuilderModule {
        /**
         * Aliases ViewComponent.Builder to ViewComponentBuilder; the nested Builder must keep
         * extending it.
         */
        @Binds
        ViewComponentBuilder bindViewComponentBuilder(
                ViewComponent.Builder builder);
    }

    /**
     * ActivityComponent lists this module, so each FragmentComponent is a child of one activity's
     * component and inherits its activity-scoped bindings.
     */
    @Module(
            subcomponents = FragmentComponent.class
    )
    @DisableInstallInCheck
    public interface FragmentComponentBuilderModule {
        /**
         * Aliases FragmentComponent.Builder to FragmentComponentBuilder, the type
         * ActivityComponent exposes through its fragment builder entry point.
         */
        @Binds
        FragmentComponentBuilder bindFragmentComponentBuilder(
                FragmentComponent.Builder builder);
    }

    /**
     * ActivityRetainedComponent lists this module, not ActivityComponent, so ViewModel components
     * sit beside activity components. They reach retained and singleton bindings but not
     * activity-scoped ones.
     */
    @Module(
            subcomponents = ViewModelComponent.class
    )
    @DisableInstallInCheck
    public interface ViewModelComponentBuilderModule {
        /**
         * Aliases ViewModelComponent.Builder to ViewModelComponentBuilder; the nested Builder must
         * keep extending it.
         */
        @Binds
        ViewModelComponentBuilder bindViewModelComponentBuilder(
                ViewModelComponent.Builder builder);
    }

    /**
     * Singleton-scoped root. It carries the network and service modules shared by every feature
     * package. Hilt_AppApplication casts its generated component to
     * AppApplication_GeneratedInjector, so the application-level component must keep implementing
     * that interface.
     */
    @Singleton
    @Component(
            modules = {
                    ActivityRetainedComponentBuilderModule.class,
                    ServiceComponentBuilderModule.class,
                    ApplicationContextModule.class,
                    DICommonNetServiceModule.class,
                    DICorrectNetServiceModule.class,
                    DIHomeNetServiceModule.class,
                    DILoginNetServiceModule.class,
                    DIUserNetServiceModule.class,
                    DIVipNetServiceModule.class,
                    DINetworkModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
            }
    )
    public static abstract class SingletonComponent implements AppApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent, GeneratedComponent {
    }

    /**
     * Each BindingModule here pairs with the KeyModule of the same HiltModule in
     * ActivityRetainedComponent, twelve pairs in all. A new ViewModel module must add both halves
     * together, or the two lists fall out of step.
     */
    @Subcomponent(
            modules = {
                    LoginViewModelHiltModule.LoginViewModelBindingModule.class,
                    CommonViewModelModule.CommonViewModelBindingModule.class,
                    CorrectViewModelModules.CorrectViewModelBindingModule.class,
                    EmptyViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    HomeViewModelHiltModule.HomeViewModelBindingModule.class,
                    LoginCodeViewModelHiltModule.LoginCodeViewModelBindingModule.class,
                    MineViewModelHiltModule.MineViewModelBindingModule.class,
                    LoginGradeViewModelHiltModule.LoginGradeViewModelBindingModule.class,
                    UserViewModelHiltModule.UserViewModelBindingModule.class,
                    UserCenterViewModelHiltModule.UserCenterViewModelBindingModule.class,
                    UserModelViewModelHiltModule.UserModelViewModelBindingModule.class,
                    VipViewModelHiltModule.VipViewModelBindingModule.class
            }
    )
    @ViewModelScoped
    public static abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Through ViewModelComponentBuilderModule's binding, a request for
        // ViewModelComponentBuilder inside ActivityRetainedComponent resolves to this Builder.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Leaf under ActivityComponent: it lists no modules, so no further component is built beneath
     * it.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
        /**
         * Reached from ActivityComponent through ViewComponentBuilderModule, which aliases this
         * Builder to ViewComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * The Home, Mine, Collect and Like fragment injection methods come from this component's
     * interfaces. Those interfaces must stay in this list.
     */
    @Subcomponent(
            modules = ViewWithFragmentComponentBuilderModule.class
    )
    @FragmentScoped
    public static abstract class FragmentComponent implements HomeFragmentComponent, MineFragmentComponent,
            CollectFragmentComponent, LikeFragmentComponent, dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Reached from ActivityComponent through FragmentComponentBuilderModule; keep extending
         * FragmentComponentBuilder, the return type there.
         */
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Lists every activity injector interface from the common, correct, home, login, user and vip
     * packages.
     * An activity left off this list has no injection method on this component.
     */
    @Subcomponent(
            modules = {
                    FragmentComponentBuilderModule.class,
                    ViewComponentBuilderModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @ActivityScoped
    public static abstract class ActivityComponent implements AuthBrowserActivityComponent,
            BrowserActivityComponent, ImagePreviewActivityComponent, JsAgentWebActivityInjector, CameraxActivityComponent,
            ClipImageActivityComponent, ContextInputActivityComponent, CorrectOCRActivityComponent,
            CorrectResultActivityComponent, CropImageActivityComponent, ExerciseInputActivityComponent, MainActivityComponent,
            SplashActivityComponent, CheckCodeActivitySubcomponent,
            LoginVerCodeActivitySubcomponent, ProtocolActivitySubcomponent, SelectGradeActivitySubcomponent,
            AboutActivityComponent, CenterActivityComponent, ModelActivityComponent, OrderListActivityComponent,
            PracticeListActivityComponent, RefundActivityComponent, SuggestActivityComponent, SuggestListActivityComponent,
            RefundComponent, VipCenterComponent, dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // Extends ActivityComponentBuilder, the return type in ActivityComponentBuilderModule. Keep
        // the two in step.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Leaf directly under the root with no modules of its own. Its scope belongs to the service
     * branch, apart from the activity-retained branch.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
        /**
         * Aliased to ServiceComponentBuilder by ServiceComponentBuilderModule, which
         * SingletonComponent lists.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Sits between the root and both ActivityComponent and ViewModelComponent. It holds the
     * ViewModel key modules plus HiltWrapper_ActivityRetainedComponentManager_LifecycleModule,
     * while the binding halves of those keys live one level down in ViewModelComponent.
     */
    @Subcomponent(
            modules = {
                    ActivityComponentBuilderModule.class,
                    ViewModelComponentBuilderModule.class,
                    LoginViewModelHiltModule.LoginViewModelKeyModule.class,
                    CommonViewModelModule.CommonViewModelKeyModule.class,
                    CorrectViewModelModules.CorrectViewModelKeyModule.class,
                    EmptyViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    HomeViewModelHiltModule.HomeViewModelKeyModule.class,
                    LoginCodeViewModelHiltModule.LoginCodeViewModelKeyModule.class,
                    MineViewModelHiltModule.MineViewModelKeyModule.class,
                    LoginGradeViewModelHiltModule.LoginGradeViewModelKeyModule.class,
                    UserViewModelHiltModule.UserViewModelKeyModule.class,
                    UserCenterViewModelHiltModule.UserCenterViewModelKeyModule.class,
                    UserModelViewModelHiltModule.UserModelViewModelKeyModule.class,
                    VipViewModelHiltModule.VipViewModelKeyModule.class
            }
    )
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Extends ActivityRetainedComponentBuilder, the return type in
        // ActivityRetainedComponentBuilderModule. Keep the two in step.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Aliased to ViewWithFragmentComponentBuilder by ViewWithFragmentComponentBuilderModule,
         * which only FragmentComponent lists.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}

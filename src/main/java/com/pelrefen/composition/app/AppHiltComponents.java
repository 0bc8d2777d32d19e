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
import com.pelrefen.module.login.ui.activity.LoginAuthActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.ProtocolActivitySubcomponent;
import com.pelrefen.module.login.ui.activity.SelectGradeActivitySubcomponent;
import com.pelrefen.module.login.ui.vm.LoginCodeViewModelHiltModule;
import com.pelrefen.module.login.ui.vm.LoginGradeViewModelHiltModule;
import com.pelrefen.module.login.ui.vm.LoginViewModelHiltModule;

import appinjector.AppApplicationInjector;
import appviewmodel.AppViewModelHiltModule;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Groups the nested component types and the modules that connect them into one application graph.
 */
public final class AppHiltComponents {

    /**
     * The component whose module list includes this module gets ActivityComponent through its
     * builder. Here that is ActivityRetainedComponent.
     */
    @nb.h_2(
            subcomponents = ActivityComponent.class
    )
    @oc.b_2
    public interface ActivityComponentBuilderModule {
        /**
         * The parameter must be the builder nested in ActivityComponent. ub.a must stay the type
         * that builder extends.
         */
        @nb.a
        ub.a bindActivityComponentBuilder(
                ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Listed in SingletonComponent, so ActivityRetainedComponent is created from the root
     * component.
     */
    @nb.h_2(
            subcomponents = ActivityRetainedComponent.class
    )
    @oc.b_2
    public interface ActivityRetainedComponentBuilderModule {
        @nb.a
        ub.b_2 bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    @nb.h_2(
            subcomponents = FragmentComponent.class
    )
    @oc.b_2
    public interface FragmentComponentBuilderModule {
        @nb.a
        ub.g_2 bindFragmentComponentBuilder(
                FragmentComponent.FragmentComponentBuilder builder);
    }

    @nb.h_2(
            subcomponents = ViewComponent.class
    )
    @oc.b_2
    public interface ViewComponentBuilderModule {
        @nb.a
        ub.d bindViewComponentBuilder(
                ViewComponent.ViewComponentBuilder builder);
    }

    @nb.h_2(
            subcomponents = ServiceComponent.class
    )
    @oc.b_2
    public interface ServiceComponentBuilderModule {
        @nb.a
        ub.e_2 bindServiceComponentBuilder(
                ServiceComponent.ServiceComponentBuilder builder);
    }

    @nb.h_2(
            subcomponents = ViewWithFragmentComponent.class
    )
    @oc.b_2
    public interface ViewWithFragmentComponentBuilderModule {
        @nb.a
        ub.c_2 bindViewWithFragmentComponentBuilder(
                ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Listed in ActivityRetainedComponent, alongside ActivityComponentBuilderModule.
     */
    @nb.h_2(
            subcomponents = ViewModelComponent.class
    )
    @oc.b_2
    public interface ViewModelComponentBuilderModule {
        @nb.a
        ub.f_2 bindViewModelComponentBuilder(
                ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Singleton-scoped root. It carries the network and service modules shared by every feature
     * package. Hilt_AppApplication casts its generated component to AppApplicationInjector, so the
     * application-level component must keep implementing that interface.
     */
    @Singleton
    @nb.d(
            modules = {
                    ActivityRetainedComponentBuilderModule.class,
                    ViewComponentBuilderModule.class,
                    yb.c_2.class,
                    DICommonNetServiceModule.class,
                    DICorrectNetServiceModule.class,
                    DIHomeNetServiceModule.class,
                    DILoginNetServiceModule.class,
                    DINetworkModule.class,
                    sb.b_2.class
            }
    )
    public static abstract class SingletonComponent implements AppApplicationInjector, sb.a.b_2,
            dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a,
            ec.a, fc.b_2 {
    }

    /**
     * Each BindingModule here pairs with the KeyModule of the same HiltModule in
     * ActivityRetainedComponent, eight pairs in all. A new ViewModel module must add both halves
     * together, or the two lists fall out of step.
     */
    @nb.k_2(
            modules = {
                    LoginViewModelHiltModule.LoginViewModelBindingModule.class,
                    CommonViewModelModule.CommonViewModelBindingModule.class,
                    CorrectViewModelModules.CorrectViewModelBindingModule.class,
                    AppViewModelHiltModule.AppViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.g_2.class,
                    HomeViewModelHiltModule.HomeViewModelBindingModule.class,
                    LoginCodeViewModelHiltModule.LoginCodeViewModelBindingModule.class,
                    MineViewModelHiltModule.MineViewModelBindingModule.class,
                    LoginGradeViewModelHiltModule.LoginGradeViewModelBindingModule.class
            }
    )
    @cc.e_2
    public static abstract class ViewModelComponent implements rb.f_2, HiltViewModelFactory.c_2, fc.b_2 {
        // Extends the type bound in ViewModelComponentBuilderModule, so the two must change
        // together.
        @nb.k_2.a
        public interface ViewModelComponentBuilder extends ub.f_2 {
        }
    }

    @nb.k_2
    @cc.f_2
    public static abstract class ServiceComponent implements rb.e_2, fc.b_2 {
        @nb.k_2.a
        public interface ServiceComponentBuilder extends ub.e_2 {
        }
    }

    /**
     * The Home and Mine fragment injection methods come from this component's interfaces. Those
     * interfaces must stay in this list.
     */
    @nb.k_2(
            modules = FragmentComponentBuilderModule.class
    )
    @cc.c_2
    public static abstract class ViewWithFragmentComponent implements HomeFragmentComponent, MineFragmentComponent, rb.c_2,
            dagger.hilt.android.internal.lifecycle.a.c_2, ViewComponentManager.b_2, fc.b_2 {
        @nb.k_2.a
        public interface ViewWithFragmentComponentBuilder extends ub.c_2 {
        }
    }

    /**
     * Lists every activity injector interface from the common, correct, home and login packages.
     * An activity left off this list has no injection method on this component.
     */
    @nb.k_2(
            modules = {
                    ViewWithFragmentComponentBuilderModule.class,
                    ServiceComponentBuilderModule.class,
                    yb.f_2.class,
                    dagger.hilt.android.internal.lifecycle.e_2.class
            }
    )
    @cc.b_2
    public static abstract class ActivityComponent implements AuthBrowserActivityComponent,
            BrowserActivityComponent, ImagePreviewActivityComponent, JsAgentWebActivityInjector, CameraxActivityComponent,
            ClipImageActivityComponent, ContextInputActivityComponent, CorrectOCRActivityComponent,
            CorrectResultActivityComponent, CropImageActivityComponent, ExerciseInputActivityComponent, MainActivityComponent,
            SplashActivityComponent, CheckCodeActivitySubcomponent, LoginAuthActivitySubcomponent,
            LoginVerCodeActivitySubcomponent, ProtocolActivitySubcomponent, SelectGradeActivitySubcomponent, rb.a,
            dagger.hilt.android.internal.lifecycle.a.a_2, dagger.hilt.android.internal.lifecycle.f_2,
            dagger.hilt.android.internal.managers.g_2.a, ViewComponentManager.a,
            fc.b_2 {
        // Extends ub.a, the return type in ActivityComponentBuilderModule. Keep the two in step.
        @nb.k_2.a
        public interface ActivityComponentBuilder extends ub.a {
        }
    }

    @nb.k_2
    @cc.d
    public static abstract class ViewComponent implements rb.d, fc.b_2 {
        @nb.k_2.a
        public interface ViewComponentBuilder extends ub.d {
        }
    }

    /**
     * Creates ActivityComponent and ViewModelComponent through their builder modules. It also
     * holds the KeyModule half of each ViewModel pair listed in ViewModelComponent.
     */
    @nb.k_2(
            modules = {
                    ActivityComponentBuilderModule.class,
                    ViewModelComponentBuilderModule.class,
                    LoginViewModelHiltModule.LoginViewModelKeyModule.class,
                    CommonViewModelModule.CommonViewModelKeyModule.class,
                    CorrectViewModelModules.CorrectViewModelKeyModule.class,
                    AppViewModelHiltModule.AppViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    HomeViewModelHiltModule.HomeViewModelKeyModule.class,
                    LoginCodeViewModelHiltModule.LoginCodeViewModelKeyModule.class,
                    MineViewModelHiltModule.MineViewModelKeyModule.class,
                    LoginGradeViewModelHiltModule.LoginGradeViewModelKeyModule.class
            }
    )
    @cc.a
    public static abstract class ActivityRetainedComponent implements rb.b_2,
            dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.i_2, fc.b_2 {
        // Extends ub.b_2, the return type in ActivityRetainedComponentBuilderModule. Keep the two
        // in step.
        @nb.k_2.a
        public interface ActivityRetainedComponentBuilder extends ub.b_2 {
        }
    }

    @nb.k_2
    @cc.f_2
    public static abstract class FragmentComponent implements rb.g_2, fc.b_2 {
        @nb.k_2.a
        public interface FragmentComponentBuilder extends ub.g_2 {
        }
    }
}

package com.pelrefen.composition.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel;
import com.pelrefen.composition.common.constant.DynamicUrlManager;
import com.pelrefen.composition.common.di.DICommonNetServiceModule;
import com.pelrefen.composition.common.di.DINetworkModule;
import com.pelrefen.composition.common.net.CommonApiService;
import com.pelrefen.composition.common.ui.AuthBrowserActivity;
import com.pelrefen.composition.common.ui.BrowserActivity;
import com.pelrefen.composition.common.ui.ImagePreviewActivity;
import com.pelrefen.composition.common.ui.ImagePreviewActivityMembersInjector;
import com.pelrefen.composition.common.ui.adapter.ImagePreviewAdapter;
import com.pelrefen.composition.common.ui.repo.CommonRepository;
import com.pelrefen.composition.common.ui.repo.CommonRepositoryFactory;
import com.pelrefen.composition.common.ui.repo.CommonRepositoryMembersInjector;
import com.pelrefen.composition.common.ui.vm.CommonViewModel;
import com.pelrefen.composition.common.ui.vm.CommonViewModelKeySetFactory;
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivity;
import com.pelrefen.module.correct.di.DICorrectNetServiceModule;
import com.pelrefen.module.correct.net.CorrectApiService;
import com.pelrefen.module.correct.ui.activity.CameraxActivity;
import com.pelrefen.module.correct.ui.activity.CameraxActivityMembersInjector;
import com.pelrefen.module.correct.ui.activity.ClipImageActivity;
import com.pelrefen.module.correct.ui.activity.ContextInputActivity;
import com.pelrefen.module.correct.ui.activity.CorrectOCRActivity;
import com.pelrefen.module.correct.ui.activity.CorrectOCRActivityMembersInjector;
import com.pelrefen.module.correct.ui.activity.CorrectResultActivity;
import com.pelrefen.module.correct.ui.activity.CorrectResultActivityMembersInjector;
import com.pelrefen.module.correct.ui.activity.CropImageActivity;
import com.pelrefen.module.correct.ui.activity.CropImageActivityMembersInjector;
import com.pelrefen.module.correct.ui.activity.ExerciseInputActivity;
import com.pelrefen.module.correct.ui.adapter.CameraImageAdapter;
import com.pelrefen.module.correct.ui.adapter.CropCameraImageAdapter;
import com.pelrefen.module.correct.ui.adapter.GuidPreviewAdapter;
import com.pelrefen.module.correct.ui.adapter.OcrImageAdapter;
import com.pelrefen.module.correct.ui.adapter.ScoreAdapter;
import com.pelrefen.module.correct.ui.adapter.WordAdapter;
import com.pelrefen.module.correct.ui.adapter.WriteAdapter;
import com.pelrefen.module.correct.ui.repo.CorrectRepository;
import com.pelrefen.module.correct.ui.repo.CorrectRepositoryFactory;
import com.pelrefen.module.correct.ui.repo.CorrectRepositoryMembersInjector;
import com.pelrefen.module.correct.ui.vm.CorrectViewModel;
import com.pelrefen.module.correct.ui.vm.CorrectViewModelKeySetFactory;
import com.pelrefen.module.home.di.DIHomeNetServiceModule;
import com.pelrefen.module.home.net.HomeApiService;
import com.pelrefen.module.home.ui.activity.MainActivity;
import com.pelrefen.module.home.ui.activity.SplashActivity;
import com.pelrefen.module.home.ui.adapter.ArticleAdapter;
import com.pelrefen.module.home.ui.fragment.HomeFragment;
import com.pelrefen.module.home.ui.fragment.HomeFragmentMembersInjector;
import com.pelrefen.module.home.ui.fragment.MineFragment;
import com.pelrefen.module.home.ui.fragment.MineFragmentMembersInjector;
import com.pelrefen.module.home.ui.repo.HomeRepository;
import com.pelrefen.module.home.ui.repo.HomeRepositoryFactory;
import com.pelrefen.module.home.ui.repo.HomeRepositoryMembersInjector;
import com.pelrefen.module.home.ui.vm.HomeViewModel;
import com.pelrefen.module.home.ui.vm.HomeViewModelKeyFactory;
import com.pelrefen.module.home.ui.vm.MineViewModel;
import com.pelrefen.module.home.ui.vm.MineViewModelKeyFactory;
import com.pelrefen.module.login.di.DILoginNetServiceModule;
import com.pelrefen.module.login.net.LoginApiService;
import com.pelrefen.module.login.ui.activity.CheckCodeActivity;
import com.pelrefen.module.login.ui.activity.LoginAuthActivity;
import com.pelrefen.module.login.ui.activity.LoginAuthActivity_MembersInjector;
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity;
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity_MembersInjector;
import com.pelrefen.module.login.ui.activity.ProtocolActivity;
import com.pelrefen.module.login.ui.activity.SelectGradeActivity;
import com.pelrefen.module.login.ui.repo.LoginCodeRepository;
import com.pelrefen.module.login.ui.repo.LoginCodeRepositoryFactory;
import com.pelrefen.module.login.ui.repo.LoginCodeRepositoryMembersInjector;
import com.pelrefen.module.login.ui.vm.CheckCodeViewModel;
import com.pelrefen.module.login.ui.vm.CheckCodeViewModelKey;
import com.pelrefen.module.login.ui.vm.LoginCodeViewModel;
import com.pelrefen.module.login.ui.vm.LoginCodeViewModelKey;
import com.pelrefen.module.login.ui.vm.SelectGradeViewModel;
import com.pelrefen.module.login.ui.vm.SelectGradeViewModelKey;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import network.factory.CommonApiServiceFactory;
import network.factory.DynamicUrlManagerFactory;
import network.factory.MainRetrofitFactory;
import network.factory.OkHttpClientFactory;

import baseviewmodel.EmptyViewModelKey;

import correctmodule.CorrectApiServiceProvider;

import homemodule.HomeApiServiceProvider;

import loginmodule.LoginApiServiceProvider;

import dagger.internal.e_2;
import dagger.internal.g_2;
import dagger.internal.p_2;

import retrofit2.Retrofit;

@e_2
public final class DaggerAppComponent {
    /**
     * Use this instead of create() to supply module instances. Any module not supplied is
     * defaulted in build().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static AppHiltComponents.SingletonComponent create() {
        // Each call makes a new builder and a new component, so two calls give two independent
        // provider graphs.
        return new AppComponentBuilder().build();
    }

    /**
     * The fields are public and mutable, and build() fills any that are still null.
     */
    public static final class AppComponentBuilder {
        public DICommonNetServiceModule commonNetServiceModule;

        public DICorrectNetServiceModule correctNetServiceModule;

        public DIHomeNetServiceModule homeNetServiceModule;

        public DILoginNetServiceModule loginNetServiceModule;

        public DINetworkModule networkModule;

        public AppComponentBuilder() {
        }

        // The module is only null-checked, not stored.
        @Deprecated
        public AppComponentBuilder applicationContextModule(
                yb.c_2 applicationContextModule) {
            p_2.b(applicationContextModule);
            return this;
        }

        public AppHiltComponents.SingletonComponent build() {
            // Modules not supplied through the setters are created here with their no-argument
            // constructors. build() may be called more than once. Each call yields a separate
            // SingletonComponentImpl with its own providers, while every build receives the same
            // module objects held by this builder.
            if (commonNetServiceModule == null) {
                this.commonNetServiceModule = new DICommonNetServiceModule();
            }
            if (correctNetServiceModule == null) {
                this.correctNetServiceModule = new DICorrectNetServiceModule();
            }
            if (homeNetServiceModule == null) {
                this.homeNetServiceModule = new DIHomeNetServiceModule();
            }
            if (loginNetServiceModule == null) {
                this.loginNetServiceModule = new DILoginNetServiceModule();
            }
            if (networkModule == null) {
                this.networkModule = new DINetworkModule();
            }
            // The component keeps its own references to the modules. A setter called after build
            // affects only later builds.
            return new SingletonComponentImpl(commonNetServiceModule, correctNetServiceModule, homeNetServiceModule, loginNetServiceModule, networkModule);
        }

        public AppComponentBuilder commonNetServiceModule(DICommonNetServiceModule commonNetServiceModule) {
            this.commonNetServiceModule = p_2.b(commonNetServiceModule);
            return this;
        }

        public AppComponentBuilder correctNetServiceModule(
                DICorrectNetServiceModule correctNetServiceModule) {
            this.correctNetServiceModule = p_2.b(correctNetServiceModule);
            return this;
        }

        public AppComponentBuilder homeNetServiceModule(DIHomeNetServiceModule homeNetServiceModule) {
            this.homeNetServiceModule = p_2.b(homeNetServiceModule);
            return this;
        }

        public AppComponentBuilder loginNetServiceModule(
                DILoginNetServiceModule loginNetServiceModule) {
            this.loginNetServiceModule = p_2.b(loginNetServiceModule);
            return this;
        }

        public AppComponentBuilder networkModule(DINetworkModule networkModule) {
            this.networkModule = p_2.b(networkModule);
            return this;
        }

        // The module is only null-checked, not stored.
        @Deprecated
        public AppComponentBuilder hiltWrapperModule(sb.b_2 hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            p_2.b(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }
    }

    /**
     * This is the root of the graph. Every other component impl in this file keeps a reference to
     * it and reads its provider fields. Reassigning one of those fields after initialize would
     * change what every later get() returns.
     */
    public static final class SingletonComponentImpl extends AppHiltComponents.SingletonComponent {
        public final DILoginNetServiceModule loginNetServiceModule;

        public final DINetworkModule networkModule;

        public final DICommonNetServiceModule commonNetServiceModule;

        public final DICorrectNetServiceModule correctNetServiceModule;

        public final DIHomeNetServiceModule homeNetServiceModule;

        /**
         * Instance field initializers run before the constructor body. This self-reference is
         * therefore already set when the constructor calls initialize and passes singletonCImpl to
         * each SwitchingProvider.
         */
        public final SingletonComponentImpl singletonCImpl = this;

        public Provider<DynamicUrlManager> dynamicUrlManagerProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<Retrofit> retrofitProvider;

        public Provider<LoginApiService> loginApiServiceProvider;

        public Provider<CommonApiService> commonApiServiceProvider;

        public Provider<CorrectApiService> correctApiServiceProvider;

        public Provider<HomeApiService> homeApiServiceProvider;

        public SingletonComponentImpl(DICommonNetServiceModule commonNetServiceModuleParam,
                                      DICorrectNetServiceModule correctNetServiceModuleParam,
                                      DIHomeNetServiceModule homeNetServiceModuleParam,
                                      DILoginNetServiceModule loginNetServiceModuleParam,
                                      DINetworkModule networkModuleParam) {

            this.networkModule = networkModuleParam;
            this.loginNetServiceModule = loginNetServiceModuleParam;
            this.commonNetServiceModule = commonNetServiceModuleParam;
            this.correctNetServiceModule = correctNetServiceModuleParam;
            this.homeNetServiceModule = homeNetServiceModuleParam;
            // The five module fields are assigned before initialize, so they are in place before
            // any provider can be asked for a value.
            initialize(commonNetServiceModuleParam, correctNetServiceModuleParam, homeNetServiceModuleParam, loginNetServiceModuleParam, networkModuleParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DICommonNetServiceModule commonNetServiceModuleParam,
                                     final DICorrectNetServiceModule correctNetServiceModuleParam,
                                     final DIHomeNetServiceModule homeNetServiceModuleParam,
                                     final DILoginNetServiceModule loginNetServiceModuleParam,
                                     final DINetworkModule networkModuleParam) {
            // The ids given here must match both the cases in SwitchingProvider.get and the
            // declared type argument. The cast in get() is unchecked, so a
            // SwitchingProvider<Retrofit> built with id 3 would hand an OkHttpClient to a caller
            // expecting Retrofit. That caller, not this line, would then fail with a
            // ClassCastException.
            this.dynamicUrlManagerProvider = g_2.b(new SwitchingProvider<DynamicUrlManager>(singletonCImpl, 0));
            this.okHttpClientProvider = g_2.b(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
            this.retrofitProvider = g_2.b(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
            this.loginApiServiceProvider = g_2.b(new SwitchingProvider<LoginApiService>(singletonCImpl, 1));
            this.commonApiServiceProvider = g_2.b(new SwitchingProvider<CommonApiService>(singletonCImpl, 4));
            this.correctApiServiceProvider = g_2.b(new SwitchingProvider<CorrectApiService>(singletonCImpl, 5));
            this.homeApiServiceProvider = g_2.b(new SwitchingProvider<HomeApiService>(singletonCImpl, 6));
        }

        @Override
        public ub.d a() {
            return new ServiceComponentBuilder(singletonCImpl);
        }

        @Override
        public void injectAppApplication(AppApplication arg0) {
        }

        @Override
        public Set<Boolean> c() {
            // The returned set is always empty.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ub.b_2 d() {
            return new ActivityRetainedComponentBuilder(singletonCImpl);
        }

        // Creates the singleton binding selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // No case runs during initialize, which only creates the providers. Each case
                // reads sibling provider fields that stay null until initialize has assigned them,
                // so get() must not be reached from the constructor before initialize returns. The
                // switch calls the factory method again on every get(). Any sharing of instances
                // comes from what initialize stored in the provider fields, not from here.
                switch (id) {
                    case 0:
                        return (T) DynamicUrlManagerFactory.provideDynamicUrlManager(singletonCImpl.networkModule);

                    case 1:
                        // Worked chain: the first loginApiServiceProvider.get() runs case 1. Case
                        // 1 asks for Retrofit (case 2), which asks for OkHttpClient (case 3) and
                        // DynamicUrlManager (case 0). Case 3 also asks for DynamicUrlManager, so
                        // case 0 is requested twice on that path. Whether both requests see one
                        // object depends on what initialize stored in dynamicUrlManagerProvider.
                        return (T) LoginApiServiceProvider.provideLoginApiService(singletonCImpl.loginNetServiceModule, singletonCImpl.retrofitProvider.get());

                    case 2:
                        return (T) MainRetrofitFactory.provideMainRetrofit(singletonCImpl.networkModule, singletonCImpl.okHttpClientProvider.get(), singletonCImpl.dynamicUrlManagerProvider.get());

                    case 3:
                        return (T) OkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.dynamicUrlManagerProvider.get());

                    case 4:
                        return (T) CommonApiServiceFactory.provideCommonApiService(singletonCImpl.commonNetServiceModule, singletonCImpl.retrofitProvider.get());
                    case 5:
                        return (T) CorrectApiServiceProvider.provideCorrectApiService(singletonCImpl.correctNetServiceModule, singletonCImpl.retrofitProvider.get());
                    case 6:
                        return (T) HomeApiServiceProvider.provideHomeApiService(singletonCImpl.homeNetServiceModule, singletonCImpl.retrofitProvider.get());
                    // An id without a case is only detected on the first get(), as an
                    // AssertionError carrying that id. It is not caught when the provider is
                    // created.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ActivityRetainedComponentBuilder implements AppHiltComponents.ActivityRetainedComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppHiltComponents.ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(singletonCImpl);
        }
    }

    public static final class ActivityComponentBuilder implements AppHiltComponents.ActivityComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * This stays null until a() is called. The builders in this file take their one runtime
         * value through a() and pass it on in build().
         */
        public Activity activity;

        public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = p_2.b(activity);
            return this;
        }

        @Override
        public AppHiltComponents.ActivityComponent build() {
            p_2.a(activity, Activity.class);
            return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    public static final class ViewWithFragmentComponentBuilder implements AppHiltComponents.ViewWithFragmentComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public View view;

        public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
                                                ActivityRetainedComponentImpl activityRetainedCImpl,
                                                ActivityComponentImpl activityCImpl,
                                                FragmentComponentImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentComponentBuilder a(View view) {
            this.view = p_2.b(view);
            return this;
        }

        @Override
        public AppHiltComponents.ViewWithFragmentComponent build() {
            p_2.a(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    public static final class FragmentComponentBuilder implements AppHiltComponents.FragmentComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public Fragment fragment;

        public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl,
                                        ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = p_2.b(fragment);
            return this;
        }

        @Override
        public AppHiltComponents.FragmentComponent build() {
            p_2.a(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    public static final class ViewComponentBuilder implements AppHiltComponents.ViewComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public View view;

        public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
                                    ActivityRetainedComponentImpl activityRetainedCImpl,
                                    ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponentBuilder a(View view) {
            this.view = p_2.b(view);
            return this;
        }

        @Override
        public AppHiltComponents.ViewComponent build() {
            p_2.a(view, View.class);
            return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    public static final class ViewModelComponentBuilder implements AppHiltComponents.ViewModelComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * Both this and viewModelLifecycle stay null until their setters run.
         */
        public SavedStateHandle savedStateHandle;

        public qb.g_2 viewModelLifecycle;

        public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
                                         ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder a(SavedStateHandle handle) {
            this.savedStateHandle = p_2.b(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder b(
                qb.g_2 viewModelLifecycle) {
            this.viewModelLifecycle = p_2.b(viewModelLifecycle);
            return this;
        }

        @Override
        public AppHiltComponents.ViewModelComponent build() {
            p_2.a(savedStateHandle, SavedStateHandle.class);
            p_2.a(viewModelLifecycle, qb.g_2.class);
            return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    public static final class ViewWithFragmentComponentImpl extends AppHiltComponents.ViewWithFragmentComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

        public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                                             ActivityRetainedComponentImpl activityRetainedCImpl,
                                             ActivityComponentImpl activityCImpl,
                                             FragmentComponentImpl fragmentCImpl, View viewParam) {

            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;

        }
    }

    public static final class FragmentComponentImpl extends AppHiltComponents.FragmentComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl = this;

        public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

        }

        @Override
        public ub.g_2 c() {
            // The child builder carries all three ancestors, so the view component can reach
            // singleton providers directly.
            return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        // Fragments share the view model factory of their activity.
        @Override
        public dagger.hilt.android.internal.lifecycle.a.d a() {
            // Every call builds a new factory object, because ActivityComponentImpl.a() creates a
            // new ViewModelComponentBuilder each time.
            return activityCImpl.a();
        }

        @Override
        public void injectHomeFragment(HomeFragment arg0) {
            injectHomeFragment2(arg0);
        }

        @Override
        public void injectMineFragment(MineFragment arg0) {
            injectMineFragment2(arg0);
        }

        @w6.a
        public final HomeFragment injectHomeFragment2(HomeFragment instance) {
            // A new ArticleAdapter is created on every injection, so two HomeFragment instances
            // never receive the same adapter object from here.
            HomeFragmentMembersInjector.injectArticleAdapter(instance, new ArticleAdapter());
            return instance;
        }

        @w6.a
        public final MineFragment injectMineFragment2(MineFragment instance) {
            // DynamicUrlManager is taken from the same singleton provider field that cases 2 and 3
            // read when building Retrofit and OkHttpClient.
            MineFragmentMembersInjector.injectDynamicUrlManager(instance, singletonCImpl.dynamicUrlManagerProvider.get());
            return instance;
        }
    }

    public static final class ViewComponentImpl extends AppHiltComponents.ViewComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final ViewComponentImpl viewCImpl = this;

        public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
                                 ActivityRetainedComponentImpl activityRetainedCImpl,
                                 ActivityComponentImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

        }
    }

    public static final class ActivityComponentImpl extends AppHiltComponents.ActivityComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl = this;

        public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

        }

        @Override
        public ub.c_2 v() {
            return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ub.e_2 k() {
            return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.a.d a() {
            // Every call builds a new ViewModelComponentBuilder parented on the activity-retained
            // component, not on this activity component. View models made through it can reach the
            // singleton and retained components but nothing held by this activity component.
            return dagger.hilt.android.internal.lifecycle.b_2.c(d(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
        }

        // Keys of all view models this component can create.
        @Override
        public Set<String> d() {
            // Guava's ImmutableSet.of takes six elements and then a varargs array, so the seventh
            // and eighth keys travel in the String array. Duplicate elements collapse, so the set
            // holds eight keys only if every key provider returns a distinct string. This set and
            // the map in ViewModelComponentImpl.a() list the same eight view models.
            return ImmutableSet.of(CheckCodeViewModelKey.provide(), CommonViewModelKeySetFactory.provide(),
                    CorrectViewModelKeySetFactory.provide(), EmptyViewModelKey.provide(), HomeViewModelKeyFactory.provide(),
                    LoginCodeViewModelKey.provide(),
                    new String[]{MineViewModelKeyFactory.provide(), SelectGradeViewModelKey.provide()});
        }

        /**
         * The empty inject methods in this class mean the activity receives no members from this
         * component.
         */
        @Override
        public void injectAuthBrowserActivity(AuthBrowserActivity arg0) {
        }

        @Override
        public void injectBrowserActivity(BrowserActivity arg0) {
        }

        @Override
        public void injectCameraxActivity(CameraxActivity arg0) {
            injectCameraxActivity2(arg0);
        }

        @Override
        public void injectClipImageActivity(ClipImageActivity arg0) {
        }

        @Override
        public void injectCheckCodeActivity(CheckCodeActivity arg0) {
        }

        @Override
        public void injectContextInputActivity(ContextInputActivity arg0) {
        }

        @Override
        public void injectCorrectOCRActivity(CorrectOCRActivity arg0) {
            injectCorrectOCRActivity2(arg0);
        }

        @Override
        public void injectCorrectResultActivity(CorrectResultActivity arg0) {
            injectCorrectResultActivity2(arg0);
        }

        @Override
        public void injectCropImageActivity(CropImageActivity arg0) {
            injectCropImageActivity2(arg0);
        }

        @Override
        public void injectExerciseInputActivity(ExerciseInputActivity arg0) {
        }

        @Override
        public void injectImagePreviewActivity(ImagePreviewActivity arg0) {
            injectImagePreviewActivity2(arg0);
        }

        @Override
        public void injectJsAgentWebActivity(JsAgentWebActivity arg0) {
        }

        @Override
        public void injectLoginAuthActivity(LoginAuthActivity arg0) {
            injectLoginAuthActivity2(arg0);
        }

        @Override
        public void injectLoginVerCodeActivity(LoginVerCodeActivity arg0) {
            injectLoginVerCodeActivity2(arg0);
        }

        @Override
        public void injectMainActivity(MainActivity arg0) {
        }

        @Override
        public void injectProtocolActivity(ProtocolActivity arg0) {
        }

        @Override
        public void injectSelectGradeActivity(SelectGradeActivity arg0) {
        }

        @Override
        public void injectSplashActivity(SplashActivity arg0) {
        }

        @Override
        public ub.f_2 u() {
            // This uses the same parenting as a(): the builder receives only the singleton and
            // retained components.
            return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @w6.a
        public final CropImageActivity injectCropImageActivity2(CropImageActivity instance) {
            // The adapter is created per injection and is not shared between activity instances.
            CropImageActivityMembersInjector.injectMAdapter(instance, new CropCameraImageAdapter());
            return instance;
        }

        @w6.a
        public final ImagePreviewActivity injectImagePreviewActivity2(ImagePreviewActivity instance) {
            ImagePreviewActivityMembersInjector.injectAdapter(instance, new ImagePreviewAdapter());
            return instance;
        }

        @w6.a
        public final CameraxActivity injectCameraxActivity2(CameraxActivity instance) {
            // The two setters receive two distinct new adapters of different types. Each injection
            // creates both again.
            CameraxActivityMembersInjector.injectMAdapter(instance, new CameraImageAdapter());
            CameraxActivityMembersInjector.injectAdapter(instance, new GuidPreviewAdapter());
            return instance;
        }

        @w6.a
        public final CorrectOCRActivity injectCorrectOCRActivity2(CorrectOCRActivity instance) {
            CorrectOCRActivityMembersInjector.injectMAdapter(instance, new OcrImageAdapter());
            return instance;
        }

        @w6.a
        public final CorrectResultActivity injectCorrectResultActivity2(CorrectResultActivity instance) {
            // Three separate adapters are created on each injection, one for each field.
            CorrectResultActivityMembersInjector.injectMAdapter(instance, new ScoreAdapter());
            CorrectResultActivityMembersInjector.injectWriteAdapter(instance, new WriteAdapter());
            CorrectResultActivityMembersInjector.injectWordAdapter(instance, new WordAdapter());
            return instance;
        }

        @w6.a
        public final LoginAuthActivity injectLoginAuthActivity2(LoginAuthActivity instance) {
            // This uses the same DynamicUrlManager provider field that the network providers read.
            LoginAuthActivity_MembersInjector.injectDynamicUrlManager(instance, singletonCImpl.dynamicUrlManagerProvider.get());
            return instance;
        }

        @w6.a
        public final LoginVerCodeActivity injectLoginVerCodeActivity2(LoginVerCodeActivity instance) {
            // This uses the same DynamicUrlManager provider field as LoginAuthActivity and the
            // network providers.
            LoginVerCodeActivity_MembersInjector.injectDynamicUrlManager(instance, singletonCImpl.dynamicUrlManagerProvider.get());
            return instance;
        }
    }

    public static final class ActivityRetainedComponentImpl extends AppHiltComponents.ActivityRetainedComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

        public Provider<qb.a> activityRetainedLifecycleProvider;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {

            this.singletonCImpl = singletonCImpl;

            initialize();
        }

        @SuppressWarnings("unchecked")
        public final void initialize() {

            // activityRetainedCImpl is initialized to this before the constructor reaches this
            // call, so the provider never holds a null parent. The SwitchingProvider is raw here,
            // so the assignment to Provider<qb.a> is unchecked.
            this.activityRetainedLifecycleProvider = g_2.b(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ub.a a() {
            return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public qb.a b() {
            // The value comes from the provider this instance created in initialize. Separate
            // retained components do not share that provider.
            return activityRetainedLifecycleProvider.get();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;

            public final ActivityRetainedComponentImpl activityRetainedCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;

                this.activityRetainedCImpl = activityRetainedCImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 exists in this component. Any other id fails on the first get(), not
                // at construction.
                switch (id) {
                    case 0:

                        return (T) dagger.hilt.android.internal.managers.c_2.c();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ServiceComponentBuilder implements AppHiltComponents.ServiceComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public Service service;

        public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = p_2.b(service);
            return this;
        }

        @Override
        public AppHiltComponents.ServiceComponent build() {
            p_2.a(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }
    }

    public static final class ServiceComponentImpl extends AppHiltComponents.ServiceComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ServiceComponentImpl serviceCImpl = this;

        public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;

        }
    }

    /**
     * A new instance is created for each ViewModelComponentBuilder.build(). It holds providers but
     * no view model instances.
     */
    public static final class ViewModelComponentImpl extends AppHiltComponents.ViewModelComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ViewModelComponentImpl viewModelCImpl = this;

        public Provider<CheckCodeViewModel> checkCodeViewModelProvider;

        public Provider<CommonViewModel> commonViewModelProvider;

        public Provider<CorrectViewModel> correctViewModelProvider;

        public Provider<EmptyViewModel> emptyViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LoginCodeViewModel> loginCodeViewModelProvider;

        public Provider<MineViewModel> mineViewModelProvider;

        public Provider<SelectGradeViewModel> selectGradeViewModelProvider;

        public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
                                      ActivityRetainedComponentImpl activityRetainedCImpl,
                                      SavedStateHandle savedStateHandleParam,
                                      qb.g_2 viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final qb.g_2 viewModelLifecycleParam) {
            // These providers are stored as they are, without the wrapping used in
            // SingletonComponentImpl.initialize. Every get() therefore runs the switch again and
            // builds a new view model and a new repository. Nothing in this component caches a
            // view model across calls.
            this.checkCodeViewModelProvider = new SwitchingProvider<CheckCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.commonViewModelProvider = new SwitchingProvider<CommonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.correctViewModelProvider = new SwitchingProvider<CorrectViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.emptyViewModelProvider = new SwitchingProvider<EmptyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.loginCodeViewModelProvider = new SwitchingProvider<LoginCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.mineViewModelProvider = new SwitchingProvider<MineViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.selectGradeViewModelProvider = new SwitchingProvider<SelectGradeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        }

        @Override
        public Map<String, Provider<ViewModel>> a() {
            // The keys are string literals holding fully qualified class names. Renaming or moving
            // a view model class does not update them, so the key and the class can drift apart.
            // The raw Provider casts are needed because Provider<CheckCodeViewModel> is not a
            // subtype of Provider<ViewModel> under Java generics. The size 8 equals the number of
            // entries and only sizes the builder.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(8).f("com.pelrefen.module.login.ui.vm.CheckCodeViewModel", (Provider) checkCodeViewModelProvider).f("com.pelrefen.composition.common.ui.vm.CommonViewModel", (Provider) commonViewModelProvider).f("com.pelrefen.module.correct.ui.vm.CorrectViewModel", (Provider) correctViewModelProvider).f("com.pelrefen.composition.base.mvvm.vm.EmptyViewModel", (Provider) emptyViewModelProvider).f("com.pelrefen.module.home.ui.vm.HomeViewModel", (Provider) homeViewModelProvider).f("com.pelrefen.module.login.ui.vm.LoginCodeViewModel", (Provider) loginCodeViewModelProvider).f("com.pelrefen.module.home.ui.vm.MineViewModel", (Provider) mineViewModelProvider).f("com.pelrefen.module.login.ui.vm.SelectGradeViewModel", (Provider) selectGradeViewModelProvider).a();
        }

        public final CommonRepository commonRepository() {
            return injectCommonRepository(CommonRepositoryFactory.newInstance());
        }

        public final CorrectRepository correctRepository() {
            return injectCorrectRepository(CorrectRepositoryFactory.newInstance());
        }

        public final HomeRepository homeRepository() {
            return injectHomeRepository(HomeRepositoryFactory.newInstance());
        }

        @w6.a
        public final CommonRepository injectCommonRepository(CommonRepository instance) {
            // A fresh repository is injected on every call from commonRepository(). The API
            // service always comes from the singleton provider.
            CommonRepositoryMembersInjector.injectApiService(instance, singletonCImpl.commonApiServiceProvider.get());
            return instance;
        }

        @w6.a
        public final CorrectRepository injectCorrectRepository(CorrectRepository instance) {
            CorrectRepositoryMembersInjector.injectApiService(instance, singletonCImpl.correctApiServiceProvider.get());
            return instance;
        }

        @w6.a
        public final HomeRepository injectHomeRepository(HomeRepository instance) {
            HomeRepositoryMembersInjector.injectApiService(instance, singletonCImpl.homeApiServiceProvider.get());
            return instance;
        }

        /**
         * This runs for every loginCodeRepository() call, and so once for each of the three login
         * view models built.
         */
        @w6.a
        public final LoginCodeRepository injectLoginCodeRepository(LoginCodeRepository instance) {
            LoginCodeRepositoryMembersInjector.injectApiService(instance, singletonCImpl.loginApiServiceProvider.get());
            return instance;
        }

        public final LoginCodeRepository loginCodeRepository() {
            return injectLoginCodeRepository(LoginCodeRepositoryFactory.newInstance());
        }

        // Creates the view model selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;

            public final ActivityRetainedComponentImpl activityRetainedCImpl;

            public final ViewModelComponentImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     ViewModelComponentImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case calls the repository method on viewModelCImpl again.
                // CheckCodeViewModel, LoginCodeViewModel and SelectGradeViewModel each trigger
                // their own LoginCodeRepositoryFactory.newInstance() and injection. HomeViewModel
                // and MineViewModel do the same with HomeRepository. The API service lookup on the
                // singleton runs once per view model built.
                switch (id) {
                    case 0:

                        return (T) new CheckCodeViewModel(viewModelCImpl.loginCodeRepository());
                    case 1:

                        return (T) new CommonViewModel(viewModelCImpl.commonRepository());
                    case 2:

                        return (T) new CorrectViewModel(viewModelCImpl.correctRepository());
                    case 3:

                        return (T) new EmptyViewModel();
                    case 4:

                        return (T) new HomeViewModel(viewModelCImpl.homeRepository());
                    case 5:

                        return (T) new LoginCodeViewModel(viewModelCImpl.loginCodeRepository());
                    case 6:

                        return (T) new MineViewModel(viewModelCImpl.homeRepository());
                    case 7:

                        return (T) new SelectGradeViewModel(viewModelCImpl.loginCodeRepository());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}

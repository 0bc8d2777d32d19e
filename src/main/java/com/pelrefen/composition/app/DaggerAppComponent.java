/*
 * Builds the app's dependency graph as a tree of nested components. The singleton component at the
 * root keeps lazily created, cached network objects: a DynamicUrlManager, an OkHttpClient, a
 * Retrofit instance and one API service per feature area. Components for retained activities,
 * activities, fragments, views, services and view models hold back-references to their ancestors
 * and reach those singletons through them. Each scope is made by a builder that null-checks its
 * runtime value and passes the parent components down. SwitchingProvider classes turn an integer
 * id into one construction path; view models are built fresh per request, while activities and
 * fragments get new adapters at every injection.
 */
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
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel_HiltModules;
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
import com.pelrefen.module.user.di.DIUserNetServiceModule;
import com.pelrefen.module.user.net.UserApiService;
import com.pelrefen.module.user.ui.activity.AboutActivity;
import com.pelrefen.module.user.ui.activity.CenterActivity;
import com.pelrefen.module.user.ui.activity.CenterActivityMembersInjector;
import com.pelrefen.module.user.ui.activity.ModelActivity;
import com.pelrefen.module.user.ui.activity.OrderListActivity;
import com.pelrefen.module.user.ui.activity.OrderListActivityMembersInjector;
import com.pelrefen.module.user.ui.activity.PracticeListActivity;
import com.pelrefen.module.user.ui.activity.PracticeListActivityMembersInjector;
import com.pelrefen.module.user.ui.activity.RefundActivity;
import com.pelrefen.module.user.ui.activity.RefundActivityMembersInjector;
import com.pelrefen.module.user.ui.activity.SuggestActivity;
import com.pelrefen.module.user.ui.activity.SuggestActivityMembersInjector;
import com.pelrefen.module.user.ui.activity.SuggestListActivity;
import com.pelrefen.module.user.ui.activity.SuggestListActivityMembersInjector;
import com.pelrefen.module.user.ui.adapter.GridImageAdapter;
import com.pelrefen.module.user.ui.adapter.OrderAdapter;
import com.pelrefen.module.user.ui.adapter.PracticeAdapter;
import com.pelrefen.module.user.ui.adapter.RefundAdapter;
import com.pelrefen.module.user.ui.adapter.SuggestListAdapter;
import com.pelrefen.module.user.ui.fragment.CollectFragment;
import com.pelrefen.module.user.ui.fragment.LikeFragment;
import com.pelrefen.module.user.ui.repo.UserRepository;
import com.pelrefen.module.user.ui.repo.UserRepositoryMembersInjector;
import com.pelrefen.module.user.ui.vm.UserCenterViewModel;
import com.pelrefen.module.user.ui.vm.UserCenterViewModelHiltModule;
import com.pelrefen.module.user.ui.vm.UserModelViewModel;
import com.pelrefen.module.user.ui.vm.UserModelViewModelHiltModule;
import com.pelrefen.module.user.ui.vm.UserViewModel;
import com.pelrefen.module.user.ui.vm.UserViewModelHiltModule;
import com.pelrefen.module.vip.di.DIVipNetServiceModule;
import com.pelrefen.module.vip.net.VipApiService;
import com.pelrefen.module.vip.ui.activity.VipCenterActivity;
import com.pelrefen.module.vip.ui.repo.VipRepository;
import com.pelrefen.module.vip.ui.repo.VipRepositoryMembersInjector;
import com.pelrefen.module.vip.ui.vm.VipViewModel;
import com.pelrefen.module.vip.ui.vm.VipViewModelHiltModule;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Holds only static entry points and nested types. builder() and create() are the two shown ways
 * to obtain a SingletonComponentImpl, and every other component is reached from that root through
 * its builder methods.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Returns a new, empty builder, so a caller can supply its own module instances before
     * build(). Any module it leaves unset is default-constructed in build().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Shorthand for builder().build() with every module defaulted. Each call yields a separate
     * SingletonComponentImpl whose DoubleCheck providers cache their own network objects, so two
     * results never share an OkHttpClient or Retrofit instance.
     */
    public static AppHiltComponents.SingletonComponent create() {
        return new AppComponentBuilder().build();
    }

    /**
     * Collects the seven network modules that the singleton component calls its provides methods
     * on. The fields are public and mutable, so a value written directly skips the null check done
     * by the setter methods.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until commonNetServiceModule() sets it or build() fills in a default; the
         * other module fields follow the same rule.
         */
        public DICommonNetServiceModule commonNetServiceModule;

        public DICorrectNetServiceModule correctNetServiceModule;

        public DIHomeNetServiceModule homeNetServiceModule;

        public DILoginNetServiceModule loginNetServiceModule;

        public DINetworkModule networkModule;

        public DIUserNetServiceModule userNetServiceModule;

        public DIVipNetServiceModule vipNetServiceModule;

        public AppComponentBuilder() {
        }

        // The module is only null-checked, not stored.
        @Deprecated
        public AppComponentBuilder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // A null argument still throws NullPointerException here, even though the value is
            // otherwise ignored.
            Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each module left null is replaced by a default-constructed one, and the builder keeps
         * that instance in its field. A second build() on the same builder therefore gives a
         * second, independent SingletonComponentImpl the same module objects, but not the same
         * cached OkHttpClient, Retrofit or API services, because those live in each component's
         * own providers.
         */
        public AppHiltComponents.SingletonComponent build() {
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
            if (userNetServiceModule == null) {
                this.userNetServiceModule = new DIUserNetServiceModule();
            }
            if (vipNetServiceModule == null) {
                this.vipNetServiceModule = new DIVipNetServiceModule();
            }
            // The arguments are positional in the constructor's parameter order (common, correct,
            // home, login, network, user, vip). That order differs from the field order inside
            // SingletonComponentImpl, so both must be checked together when a module is added or
            // removed.
            return new SingletonComponentImpl(commonNetServiceModule, correctNetServiceModule, homeNetServiceModule, loginNetServiceModule, networkModule, userNetServiceModule, vipNetServiceModule);
        }

        /**
         * checkNotNull throws NullPointerException at this call rather than later in build().
         * Calling a setter twice keeps only the last module passed.
         */
        public AppComponentBuilder commonNetServiceModule(DICommonNetServiceModule commonNetServiceModule) {
            this.commonNetServiceModule = Preconditions.checkNotNull(commonNetServiceModule);
            return this;
        }

        public AppComponentBuilder correctNetServiceModule(
                DICorrectNetServiceModule correctNetServiceModule) {
            this.correctNetServiceModule = Preconditions.checkNotNull(correctNetServiceModule);
            return this;
        }

        public AppComponentBuilder homeNetServiceModule(DIHomeNetServiceModule homeNetServiceModule) {
            this.homeNetServiceModule = Preconditions.checkNotNull(homeNetServiceModule);
            return this;
        }

        public AppComponentBuilder loginNetServiceModule(
                DILoginNetServiceModule loginNetServiceModule) {
            this.loginNetServiceModule = Preconditions.checkNotNull(loginNetServiceModule);
            return this;
        }

        /**
         * The network module backs ids 0, 2 and 3 of the singleton SwitchingProvider: the
         * DynamicUrlManager, the OkHttpClient and the Retrofit instance. Replacing it therefore
         * changes the base that every API service is created from.
         */
        public AppComponentBuilder networkModule(DINetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public AppComponentBuilder userNetServiceModule(DIUserNetServiceModule userNetServiceModule) {
            this.userNetServiceModule = Preconditions.checkNotNull(userNetServiceModule);
            return this;
        }

        public AppComponentBuilder vipNetServiceModule(DIVipNetServiceModule vipNetServiceModule) {
            this.vipNetServiceModule = Preconditions.checkNotNull(vipNetServiceModule);
            return this;
        }

        // The module is only null-checked, not stored.
        @Deprecated
        public AppComponentBuilder hiltWrapperModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }
    }

    /**
     * Root component that owns the module instances and nine DoubleCheck-wrapped providers, one
     * per singleton binding. Every child component keeps a reference to this object and reads
     * singletons through its provider fields.
     */
    public static final class SingletonComponentImpl extends AppHiltComponents.SingletonComponent {
        public final DILoginNetServiceModule loginNetServiceModule;

        public final DINetworkModule networkModule;

        public final DICommonNetServiceModule commonNetServiceModule;

        public final DICorrectNetServiceModule correctNetServiceModule;

        public final DIHomeNetServiceModule homeNetServiceModule;

        public final DIUserNetServiceModule userNetServiceModule;

        public final DIVipNetServiceModule vipNetServiceModule;

        /**
         * Java runs field initializers before the constructor body, so this self-reference is
         * already set when initialize() passes it to each SwitchingProvider.
         */
        public final SingletonComponentImpl singletonCImpl = this;

        /**
         * Id 0 is read by the OkHttpClient and Retrofit providers and by the MineFragment,
         * CenterActivity and LoginVerCodeActivity injections. Because DoubleCheck caches it, all
         * of them receive one DynamicUrlManager object per component.
         */
        public Provider<DynamicUrlManager> dynamicUrlManagerProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        /**
         * Cases 1 and 4 to 8 of SwitchingProvider.get() all read this provider, so every API
         * service is created from the one Retrofit instance that it caches.
         */
        public Provider<Retrofit> retrofitProvider;

        public Provider<LoginApiService> loginApiServiceProvider;

        public Provider<CommonApiService> commonApiServiceProvider;

        public Provider<CorrectApiService> correctApiServiceProvider;

        public Provider<HomeApiService> homeApiServiceProvider;

        public Provider<UserApiService> userApiServiceProvider;

        public Provider<VipApiService> vipApiServiceProvider;

        /**
         * The parameters arrive in the order AppComponentBuilder.build() passes them, which is not
         * the order the fields are declared in.
         */
        public SingletonComponentImpl(DICommonNetServiceModule commonNetServiceModuleParam,
                                      DICorrectNetServiceModule correctNetServiceModuleParam,
                                      DIHomeNetServiceModule homeNetServiceModuleParam,
                                      DILoginNetServiceModule loginNetServiceModuleParam,
                                      DINetworkModule networkModuleParam,
                                      DIUserNetServiceModule userNetServiceModuleParam,
                                      DIVipNetServiceModule vipNetServiceModuleParam) {

            // SwitchingProvider.get() reaches each module through these final fields, so they must
            // hold the modules before the first get() runs.
            this.networkModule = networkModuleParam;
            this.loginNetServiceModule = loginNetServiceModuleParam;
            this.commonNetServiceModule = commonNetServiceModuleParam;
            this.correctNetServiceModule = correctNetServiceModuleParam;
            this.homeNetServiceModule = homeNetServiceModuleParam;
            this.userNetServiceModule = userNetServiceModuleParam;
            this.vipNetServiceModule = vipNetServiceModuleParam;
            // The seven module fields are assigned before initialize, so they are in place before
            // any provider can be asked for a value.
            initialize(commonNetServiceModuleParam, correctNetServiceModuleParam, homeNetServiceModuleParam, loginNetServiceModuleParam, networkModuleParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DICommonNetServiceModule commonNetServiceModuleParam,
                                     final DICorrectNetServiceModule correctNetServiceModuleParam,
                                     final DIHomeNetServiceModule homeNetServiceModuleParam,
                                     final DILoginNetServiceModule loginNetServiceModuleParam,
                                     final DINetworkModule networkModuleParam) {
            // The ids are not assigned in field order: OkHttpClient (3) is set before Retrofit
            // (2), and the login service (1) after both. This works because each SwitchingProvider
            // reads its sibling provider fields only when get() runs, not when it is constructed.
            // All nine fields must be assigned before the first get(); DoubleCheck then computes
            // each value once and returns the cached object afterwards.
            this.dynamicUrlManagerProvider = DoubleCheck.provider(new SwitchingProvider<DynamicUrlManager>(singletonCImpl, 0));
            // Trace of the first request for the login service: id 1 asks retrofitProvider, id 2
            // asks okHttpClientProvider, id 3 asks dynamicUrlManagerProvider, and id 0 creates the
            // manager. Id 2 then asks for the manager again and gets the cached one, so the
            // OkHttpClient and the Retrofit instance share one DynamicUrlManager.
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
            this.loginApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginApiService>(singletonCImpl, 1));
            this.commonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonApiService>(singletonCImpl, 4));
            this.correctApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CorrectApiService>(singletonCImpl, 5));
            this.homeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeApiService>(singletonCImpl, 6));
            this.userApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonCImpl, 7));
            this.vipApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<VipApiService>(singletonCImpl, 8));
        }

        /**
         * Each call returns a new builder whose only parent is this singleton component, so
         * services see no activity-scoped objects.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(singletonCImpl);
        }

        /**
         * The application class has no injected members, so nothing is set on it.
         */
        @Override
        public void injectAppApplication(AppApplication arg0) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // No module contributes a value to this multibinding, so the set is empty.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call gives a new builder, and each build() from it makes a new
            // ActivityRetainedComponentImpl with its own lifecycle provider.
            return new ActivityRetainedComponentBuilder(singletonCImpl);
        }

        // Creates the singleton binding selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;

            /**
             * Fixed at construction and matched against the cases in get(); an id outside 0 to 8
             * fails only on the first get(), not when the provider is created.
             */
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case calls one module method, takes its inputs from sibling providers, and
                // passes the result through checkNotNullFromProvides, which throws
                // NullPointerException if the module returned null. DoubleCheck stores nothing
                // when get() throws, so the next request runs the same case again.
                switch (id) {
                    case 0:
                        // Id 0 needs no other binding, so every network chain ends here.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideDynamicUrlManager());

                    case 1:
                        // The login service needs the shared Retrofit instance, which in turn
                        // pulls in the OkHttpClient and the DynamicUrlManager on first use.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.loginNetServiceModule.provideLoginApiService(singletonCImpl.retrofitProvider.get()));

                    case 2:
                        // Retrofit needs both the OkHttpClient from id 3 and the DynamicUrlManager
                        // from id 0; both come from cached providers, so repeated resolution
                        // builds nothing new.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideMainRetrofit(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.dynamicUrlManagerProvider.get()));

                    case 3:
                        // The OkHttpClient takes the DynamicUrlManager as its only input.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideOkHttpClient(singletonCImpl.dynamicUrlManagerProvider.get()));

                    case 4:
                        // Cases 4 to 8 have the same shape as case 1 and differ only in which
                        // module builds the service from the shared Retrofit instance.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.commonNetServiceModule.provideCommonApiService(singletonCImpl.retrofitProvider.get()));
                    case 5:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.correctNetServiceModule.provideCorrectApiService(singletonCImpl.retrofitProvider.get()));
                    case 6:
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.homeNetServiceModule.provideHomeApiService(singletonCImpl.retrofitProvider.get()));
                    case 7:
                        // The user module's provider method is named provideVipApiService but
                        // builds the UserApiService.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.userNetServiceModule.provideVipApiService(singletonCImpl.retrofitProvider.get()));
                    case 8:
                        // The vip module's own provider method, reached through the
                        // vipNetServiceModule field.
                        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.vipNetServiceModule.provideVipApiService(singletonCImpl.retrofitProvider.get()));
                    default:
                        // Reached only for an id without a case; the error carries the id as its
                        // message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * The retained component needs no runtime value, so build() has no requirement check and
     * succeeds on any call.
     */
    public static final class ActivityRetainedComponentBuilder implements AppHiltComponents.ActivityRetainedComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppHiltComponents.ActivityRetainedComponent build() {
            // Each build() returns a distinct retained component, which creates its own lifecycle
            // provider in its constructor.
            return new ActivityRetainedComponentImpl(singletonCImpl);
        }
    }

    /**
     * The activity is the one required value; the two parents come from the retained component
     * that made this builder.
     */
    public static final class ActivityComponentBuilder implements AppHiltComponents.ActivityComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * This stays null until activity() is called. The builders in this file take their one
         * runtime value through their setter and pass it on in build().
         */
        public Activity activity;

        public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException immediately for a null activity, before
            // build() is reached.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppHiltComponents.ActivityComponent build() {
            // Throws IllegalStateException if activity() was never called on this builder.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Carries the full parent chain of singleton, retained, activity and fragment components, so a
     * view inside a fragment can reach bindings at every level.
     */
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
        public ViewWithFragmentComponentBuilder view(View view) {
            // A null view is rejected here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppHiltComponents.ViewWithFragmentComponent build() {
            // Fails with IllegalStateException when view() was not called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Parented to one activity component, so every fragment built from it shares that activity's
     * chain of ancestors.
     */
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
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppHiltComponents.FragmentComponent build() {
            // Fails with IllegalStateException if fragment() was not called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Unlike ViewWithFragmentComponentBuilder, this has no fragment parent, so views made here can
     * reach only activity-level and higher bindings.
     */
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
        public ViewComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppHiltComponents.ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Needs two runtime values, a SavedStateHandle and a ViewModelLifecycle. Its parents are the
     * singleton and retained components, with no activity.
     */
    public static final class ViewModelComponentBuilder implements AppHiltComponents.ViewModelComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
                                         ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here, not deferred to build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public AppHiltComponents.ViewModelComponent build() {
            // The two checks run in order, so when both values are missing the
            // IllegalStateException names SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Keeps references to all four ancestors and to itself; it adds no bindings of its own.
     */
    public static final class ViewWithFragmentComponentImpl extends AppHiltComponents.ViewWithFragmentComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        /**
         * Self-reference, in the same pattern as the other components, for code that expects a
         * component reference by field.
         */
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

    /**
     * Keeps its three ancestors and injects the two fragments that have members; the rest of its
     * inject methods do nothing.
     */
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
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component as the fourth parent, so each view built from it is
            // tied to this fragment.
            return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        // Fragments share the view model factory of their activity.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Every call builds a new factory object, because
            // ActivityComponentImpl.getHiltInternalFactoryFactory() creates a new
            // ViewModelComponentBuilder each time.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Delegates to injectHomeFragment2, which performs the field writes.
         */
        @Override
        public void injectHomeFragment(HomeFragment arg0) {
            injectHomeFragment2(arg0);
        }

        @Override
        public void injectMineFragment(MineFragment arg0) {
            injectMineFragment2(arg0);
        }

        public final HomeFragment injectHomeFragment2(HomeFragment instance) {
            // A new ArticleAdapter is created at every injection, so two HomeFragment instances
            // never share an adapter.
            HomeFragmentMembersInjector.injectArticleAdapter(instance, new ArticleAdapter());
            return instance;
        }

        public final MineFragment injectMineFragment2(MineFragment instance) {
            // The manager comes from the singleton's cached provider, so it is the same object the
            // OkHttpClient and Retrofit were built with.
            MineFragmentMembersInjector.injectDynamicUrlManager(instance, singletonCImpl.dynamicUrlManagerProvider.get());
            return instance;
        }

        /**
         * CollectFragment and LikeFragment get no members here.
         */
        @Override
        public void injectCollectFragment(CollectFragment arg0) {
        }

        @Override
        public void injectLikeFragment(LikeFragment arg0) {
        }
    }

    /**
     * Holds only its three ancestors; a view built through ViewComponentBuilder gets no bindings
     * of its own.
     */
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

    /**
     * Per-activity component: it creates fragment and view builders, supplies the view model
     * factory, and performs activity field injection.
     */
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
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component as the activity parent, so each fragment built is tied to this
            // activity.
            return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the view model key set with a new ViewModelComponentBuilder parented to this
            // activity's singleton and retained components. Each call makes a new factory and a
            // new builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
        }

        // Keys of all view models this component can create.
        @Override
        public Set<String> getViewModelKeys() {
            // Guava's ImmutableSet.of takes six elements and then a varargs array, so the seventh
            // to twelfth keys travel in the String array. Duplicate elements collapse, so the set
            // holds twelve keys only if every key provider returns a distinct string. This set and
            // the map in ViewModelComponentImpl.getHiltViewModelMap() list the same twelve view
            // models.
            return ImmutableSet.of(CheckCodeViewModelKey.provide(), CommonViewModelKeySetFactory.provideKeySet(),
                    CorrectViewModelKeySetFactory.provideKeySet(), EmptyViewModel_HiltModules.KeyModule.provide(), HomeViewModelKeyFactory.provideKey(),
                    LoginCodeViewModelKey.provide(),
                    new String[]{MineViewModelKeyFactory.provideKey(), SelectGradeViewModelKey.provide(),
                            UserCenterViewModelHiltModule.UserCenterViewModelKeyModule.userCenterViewModelKey(),
                            UserModelViewModelHiltModule.UserModelViewModelKeyModule.userModelViewModelKey(),
                            UserViewModelHiltModule.UserViewModelKeyModule.userViewModelKey(),
                            VipViewModelHiltModule.VipViewModelKeyModule.vipViewModelKey()});
        }

        /**
         * No injected members for this activity; the same holds for every other empty inject
         * method in this class.
         */
        @Override
        public void injectAuthBrowserActivity(AuthBrowserActivity arg0) {
        }

        @Override
        public void injectBrowserActivity(BrowserActivity arg0) {
        }

        /**
         * Delegates to injectCameraxActivity2, which sets two adapter fields.
         */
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
        public void injectAboutActivity(AboutActivity arg0) {
        }

        @Override
        public void injectCenterActivity(CenterActivity arg0) {
            // Injects the singleton DynamicUrlManager directly, without a helper method; every
            // CenterActivity receives that same cached object.
            CenterActivityMembersInjector.injectDynamicUrlManager(arg0, singletonCImpl.dynamicUrlManagerProvider.get());
        }

        @Override
        public void injectModelActivity(ModelActivity arg0) {
        }

        @Override
        public void injectOrderListActivity(OrderListActivity arg0) {
            // Each injection creates a new OrderAdapter; PracticeListActivity, RefundActivity,
            // SuggestActivity and SuggestListActivity below follow the same pattern with their own
            // adapter types.
            OrderListActivityMembersInjector.injectOrderAdapter(arg0, new OrderAdapter());
        }

        @Override
        public void injectPracticeListActivity(PracticeListActivity arg0) {
            PracticeListActivityMembersInjector.injectPracticeAdapter(arg0, new PracticeAdapter());
        }

        @Override
        public void injectRefundActivity(RefundActivity arg0) {
            RefundActivityMembersInjector.injectRefundAdapter(arg0, new RefundAdapter());
        }

        @Override
        public void injectSuggestActivity(SuggestActivity arg0) {
            SuggestActivityMembersInjector.injectGridImageAdapter(arg0, new GridImageAdapter());
        }

        @Override
        public void injectSuggestListActivity(SuggestListActivity arg0) {
            SuggestListActivityMembersInjector.injectSuggestListAdapter(arg0, new SuggestListAdapter());
        }

        // The vip screens have no injected members.
        @Override
        public void inject(com.pelrefen.module.vip.ui.activity.RefundActivity arg0) {
        }

        @Override
        public void inject(VipCenterActivity arg0) {
        }

        /**
         * Returns a new builder on each call, so two callers never share builder state.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // This uses the same parenting as getHiltInternalFactoryFactory(): the builder
            // receives only the singleton and retained components.
            return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Sets a new CropCameraImageAdapter on each injection.
         */
        public final CropImageActivity injectCropImageActivity2(CropImageActivity instance) {
            CropImageActivityMembersInjector.injectMAdapter(instance, new CropCameraImageAdapter());
            return instance;
        }

        public final ImagePreviewActivity injectImagePreviewActivity2(ImagePreviewActivity instance) {
            ImagePreviewActivityMembersInjector.injectAdapter(instance, new ImagePreviewAdapter());
            return instance;
        }

        /**
         * Two distinct adapter types go to two fields: CameraImageAdapter through injectMAdapter
         * and GuidPreviewAdapter through injectAdapter. Both are new per injection.
         */
        public final CameraxActivity injectCameraxActivity2(CameraxActivity instance) {
            CameraxActivityMembersInjector.injectMAdapter(instance, new CameraImageAdapter());
            CameraxActivityMembersInjector.injectAdapter(instance, new GuidPreviewAdapter());
            return instance;
        }

        /**
         * Sets a new OcrImageAdapter on each injection.
         */
        public final CorrectOCRActivity injectCorrectOCRActivity2(CorrectOCRActivity instance) {
            CorrectOCRActivityMembersInjector.injectMAdapter(instance, new OcrImageAdapter());
            return instance;
        }

        /**
         * Sets three new adapters, one per field: ScoreAdapter, WriteAdapter and WordAdapter.
         */
        public final CorrectResultActivity injectCorrectResultActivity2(CorrectResultActivity instance) {
            CorrectResultActivityMembersInjector.injectMAdapter(instance, new ScoreAdapter());
            CorrectResultActivityMembersInjector.injectWriteAdapter(instance, new WriteAdapter());
            CorrectResultActivityMembersInjector.injectWordAdapter(instance, new WordAdapter());
            return instance;
        }

        public final LoginVerCodeActivity injectLoginVerCodeActivity2(LoginVerCodeActivity instance) {
            // This uses the same DynamicUrlManager provider field as the network providers.
            LoginVerCodeActivity_MembersInjector.injectDynamicUrlManager(instance, singletonCImpl.dynamicUrlManagerProvider.get());
            return instance;
        }
    }

    /**
     * Holds one lifecycle object for as long as the component lives, and creates the activity
     * builders tied to it.
     */
    public static final class ActivityRetainedComponentImpl extends AppHiltComponents.ActivityRetainedComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

        /**
         * Wrapped in DoubleCheck, so one ActivityRetainedLifecycle exists per retained component.
         */
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {

            this.singletonCImpl = singletonCImpl;

            initialize();
        }

        @SuppressWarnings("unchecked")
        public final void initialize() {

            // activityRetainedCImpl is initialized to this before the constructor reaches this
            // call, so the provider never holds a null parent. The SwitchingProvider is raw here,
            // so the assignment to Provider<ActivityRetainedLifecycle> is unchecked.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component built from this builder shares this retained component as
            // its parent.
            return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the provider chain; later calls return
            // the cached object.
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Only id 0 is defined, for the lifecycle binding.
         */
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
                switch (id) {
                    case 0:

                        // The factory method takes no inputs, so the result depends on nothing
                        // held by the parent components.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                        // Any id other than 0 fails here with the id in the message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * The service is the one required value; the only parent is the singleton component.
     */
    public static final class ServiceComponentBuilder implements AppHiltComponents.ServiceComponent.Builder {
        public final SingletonComponentImpl singletonCImpl;

        public Service service;

        public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppHiltComponents.ServiceComponent build() {
            // Throws IllegalStateException if service() was not called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }
    }

    /**
     * Holds its singleton parent and itself; it adds no bindings.
     */
    public static final class ServiceComponentImpl extends AppHiltComponents.ServiceComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ServiceComponentImpl serviceCImpl = this;

        public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;

        }
    }

    /**
     * Built once per ViewModelComponentBuilder.build(). It exposes a map from view model class
     * name to provider and builds the repositories those view models need.
     */
    public static final class ViewModelComponentImpl extends AppHiltComponents.ViewModelComponent {
        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ViewModelComponentImpl viewModelCImpl = this;

        /**
         * These twelve providers are plain SwitchingProviders with no DoubleCheck, so each get()
         * constructs a new view model.
         */
        public Provider<CheckCodeViewModel> checkCodeViewModelProvider;

        public Provider<CommonViewModel> commonViewModelProvider;

        public Provider<CorrectViewModel> correctViewModelProvider;

        public Provider<EmptyViewModel> emptyViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LoginCodeViewModel> loginCodeViewModelProvider;

        public Provider<MineViewModel> mineViewModelProvider;

        public Provider<SelectGradeViewModel> selectGradeViewModelProvider;

        public Provider<UserCenterViewModel> userCenterViewModelProvider;

        public Provider<UserModelViewModel> userModelViewModelProvider;

        public Provider<UserViewModel> userViewModelProvider;

        public Provider<VipViewModel> vipViewModelProvider;

        public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
                                      ActivityRetainedComponentImpl activityRetainedCImpl,
                                      SavedStateHandle savedStateHandleParam,
                                      ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle viewModelLifecycleParam) {
            // The ids 0 to 11 follow the same alphabetical order as the map in
            // getHiltViewModelMap(); a new view model needs a field, an id here, a case in
            // SwitchingProvider.get(), a map entry and a key.
            this.checkCodeViewModelProvider = new SwitchingProvider<CheckCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.commonViewModelProvider = new SwitchingProvider<CommonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.correctViewModelProvider = new SwitchingProvider<CorrectViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.emptyViewModelProvider = new SwitchingProvider<EmptyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.loginCodeViewModelProvider = new SwitchingProvider<LoginCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.mineViewModelProvider = new SwitchingProvider<MineViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.selectGradeViewModelProvider = new SwitchingProvider<SelectGradeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.userCenterViewModelProvider = new SwitchingProvider<UserCenterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.userModelViewModelProvider = new SwitchingProvider<UserModelViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.userViewModelProvider = new SwitchingProvider<UserViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.vipViewModelProvider = new SwitchingProvider<VipViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The keys are string literals holding fully qualified class names. Renaming or moving
            // a view model class does not update them, so the key and the class can drift apart.
            // The raw Provider casts are needed because Provider<CheckCodeViewModel> is not a
            // subtype of Provider<ViewModel> under Java generics. The size 12 equals the number of
            // entries and only sizes the builder.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.pelrefen.module.login.ui.vm.CheckCodeViewModel", (Provider) checkCodeViewModelProvider).put("com.pelrefen.composition.common.ui.vm.CommonViewModel", (Provider) commonViewModelProvider).put("com.pelrefen.module.correct.ui.vm.CorrectViewModel", (Provider) correctViewModelProvider).put("com.pelrefen.composition.base.mvvm.vm.EmptyViewModel", (Provider) emptyViewModelProvider).put("com.pelrefen.module.home.ui.vm.HomeViewModel", (Provider) homeViewModelProvider).put("com.pelrefen.module.login.ui.vm.LoginCodeViewModel", (Provider) loginCodeViewModelProvider).put("com.pelrefen.module.home.ui.vm.MineViewModel", (Provider) mineViewModelProvider).put("com.pelrefen.module.login.ui.vm.SelectGradeViewModel", (Provider) selectGradeViewModelProvider).put("com.pelrefen.module.user.ui.vm.UserCenterViewModel", (Provider) userCenterViewModelProvider).put("com.pelrefen.module.user.ui.vm.UserModelViewModel", (Provider) userModelViewModelProvider).put("com.pelrefen.module.user.ui.vm.UserViewModel", (Provider) userViewModelProvider).put("com.pelrefen.module.vip.ui.vm.VipViewModel", (Provider) vipViewModelProvider).build();
        }

        /**
         * Creates the repository through its factory, then sets its API field; each call returns a
         * new repository.
         */
        public final CommonRepository commonRepository() {
            return injectCommonRepository(CommonRepositoryFactory.newInstance());
        }

        public final CorrectRepository correctRepository() {
            return injectCorrectRepository(CorrectRepositoryFactory.newInstance());
        }

        public final HomeRepository homeRepository() {
            // Uses the factory's provideHomeRepository() rather than newInstance(), then sets the
            // API field in the same way.
            return injectHomeRepository(HomeRepositoryFactory.provideHomeRepository());
        }

        public final CommonRepository injectCommonRepository(CommonRepository instance) {
            // The API service is the singleton's cached instance, so every CommonRepository shares
            // it even though each repository object is new.
            CommonRepositoryMembersInjector.injectApi(instance, singletonCImpl.commonApiServiceProvider.get());
            return instance;
        }

        public final CorrectRepository injectCorrectRepository(CorrectRepository instance) {
            // Sets the correct service from the singleton's cache.
            CorrectRepositoryMembersInjector.injectMApi(instance, singletonCImpl.correctApiServiceProvider.get());
            return instance;
        }

        public final HomeRepository injectHomeRepository(HomeRepository instance) {
            // HomeViewModel and MineViewModel each get their own HomeRepository, but both
            // repositories hold this one HomeApiService.
            HomeRepositoryMembersInjector.injectMApi(instance, singletonCImpl.homeApiServiceProvider.get());
            return instance;
        }

        public final LoginCodeRepository injectLoginCodeRepository(LoginCodeRepository instance) {
            // The injected login service is shared across all LoginCodeRepository instances.
            LoginCodeRepositoryMembersInjector.injectApiService(instance, singletonCImpl.loginApiServiceProvider.get());
            return instance;
        }

        /**
         * Used by view model ids 0, 5 and 7; each of those view models gets a separate repository
         * holding the same LoginApiService.
         */
        public final LoginCodeRepository loginCodeRepository() {
            return injectLoginCodeRepository(LoginCodeRepositoryFactory.newInstance());
        }

        public final UserRepository userRepository() {
            // Built with its constructor instead of a factory, followed by the same field write as
            // the other repositories.
            UserRepository instance = new UserRepository();
            UserRepositoryMembersInjector.injectMApi(instance, singletonCImpl.userApiServiceProvider.get());
            return instance;
        }

        public final VipRepository vipRepository() {
            // Same two-step pattern: construct, then set the singleton VipApiService.
            VipRepository instance = new VipRepository();
            VipRepositoryMembersInjector.injectMApi(instance, singletonCImpl.vipApiServiceProvider.get());
            return instance;
        }

        // Creates the view model selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonCImpl;

            public final ActivityRetainedComponentImpl activityRetainedCImpl;

            public final ViewModelComponentImpl viewModelCImpl;

            /**
             * One of 0 to 11, fixed by initialize(); get() dispatches on it.
             */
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
                // Each case builds a repository through the owning component and passes it to the
                // view model's constructor. Trace: a lookup of the MineViewModel key returns
                // mineViewModelProvider, whose id 6 runs new MineViewModel(homeRepository()); that
                // creates a HomeRepository and sets the cached HomeApiService on it.
                switch (id) {
                    case 0:

                        // CheckCodeViewModel, LoginCodeViewModel and SelectGradeViewModel all take
                        // a login repository, each a separate instance.
                        return (T) new CheckCodeViewModel(viewModelCImpl.loginCodeRepository());
                    case 1:

                        return (T) new CommonViewModel(viewModelCImpl.commonRepository());
                    case 2:

                        return (T) new CorrectViewModel(viewModelCImpl.correctRepository());
                    case 3:

                        // Needs no repository and takes no arguments.
                        return (T) new EmptyViewModel();
                    case 4:

                        return (T) new HomeViewModel(viewModelCImpl.homeRepository());
                    case 5:

                        return (T) new LoginCodeViewModel(viewModelCImpl.loginCodeRepository());
                    case 6:

                        return (T) new MineViewModel(viewModelCImpl.homeRepository());
                    case 7:

                        return (T) new SelectGradeViewModel(viewModelCImpl.loginCodeRepository());
                    case 8:

                        // Ids 8, 9 and 10 each make their own UserRepository, so the three user
                        // view models share the API service but not the repository.
                        return (T) new UserCenterViewModel(viewModelCImpl.userRepository());
                    case 9:

                        return (T) new UserModelViewModel(viewModelCImpl.userRepository());
                    case 10:

                        return (T) new UserViewModel(viewModelCImpl.userRepository());
                    case 11:

                        // The vip view model takes a new VipRepository built around the singleton
                        // VipApiService.
                        return (T) new VipViewModel(viewModelCImpl.vipRepository());
                    default:
                        // An id outside 0 to 11 fails here with the id as the message.
                        throw new AssertionError(id);
                }
            }
        }
    }
}

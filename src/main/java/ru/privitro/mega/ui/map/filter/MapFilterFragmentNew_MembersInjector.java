/*
 * Fills the four @Inject fields of MapFilterFragmentNew from Dagger providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * then calls get on each provider and passes the result to a static inject method that writes the
 * fragment field directly. This works because the fields are non-private and the injector is in
 * the same package. Unlike the MapFilterFragment injector, the generator type here is
 * FilterCategoriesGeneratorNew.
 */
package ru.privitro.mega.ui.map.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;

public final class MapFilterFragmentNew_MembersInjector implements MembersInjector<MapFilterFragmentNew> {
    /**
     * Providers are held rather than values, so each injectMembers call fetches its dependencies
     * again; whether it gets shared instances depends on the provider's scope.
     */
    private final Provider<MapRepository> repositoryProvider;
    private final Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider;
    private final Provider<DBHelper> dbHelperProvider;
    private final Provider<MegaPref> megaPrefProvider;

    public MapFilterFragmentNew_MembersInjector(Provider<MapRepository> repositoryProvider, Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
        this.repositoryProvider = repositoryProvider;
        this.filterCategoriesGeneratorProvider = filterCategoriesGeneratorProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.megaPrefProvider = megaPrefProvider;
    }

    public static MembersInjector<MapFilterFragmentNew> create(Provider<MapRepository> repositoryProvider, Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
        return new MapFilterFragmentNew_MembersInjector(repositoryProvider, filterCategoriesGeneratorProvider, dbHelperProvider, megaPrefProvider);
    }

    @Override
    public void injectMembers(MapFilterFragmentNew instance) {
        // Assignment order is fixed but independent, since no inject method reads another field.
        injectRepository(instance, repositoryProvider.get());
        injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorProvider.get());
        injectDbHelper(instance, dbHelperProvider.get());
        injectMegaPref(instance, megaPrefProvider.get());
    }

    /**
     * The static inject methods can set a single field without going through a provider.
     */
    public static void injectRepository(MapFilterFragmentNew instance, MapRepository repository) {
        instance.repository = repository;
    }

    public static void injectFilterCategoriesGenerator(MapFilterFragmentNew instance, FilterCategoriesGeneratorNew filterCategoriesGenerator) {
        instance.filterCategoriesGenerator = filterCategoriesGenerator;
    }

    public static void injectDbHelper(MapFilterFragmentNew instance, DBHelper dbHelper) {
        instance.dbHelper = dbHelper;
    }

    public static void injectMegaPref(MapFilterFragmentNew instance, MegaPref megaPref) {
        instance.megaPref = megaPref;
    }
}

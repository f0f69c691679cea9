package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the modules' mappers merged. Modules whose bindings are
 * not compiled yet are named as feature mappers, which MergedDataBinderMapper loads by name when
 * a lookup misses (and skips while the class is absent). A feature is named by its package:
 * MergedDataBinderMapper appends ".DataBinderMapperImpl" itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brarelor.lib_base");
    addMapper("com.brarelor.wnl");
    addMapper("com.brarelor.module_almanac");
    addMapper("com.brarelor.module_altar");
    addMapper("com.brarelor.module_calendar");
    addMapper("com.brarelor.module_login");
    addMapper("com.brarelor.module_mine");
    addMapper("com.brarelor.module_basis");
    addMapper("com.brarelor.module_fortune");
    addMapper("com.brarelor.module_reward");
    addMapper("com.brarelor.lib_csj_gromore");
  }
}

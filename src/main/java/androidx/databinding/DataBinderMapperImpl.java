package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the modules' mappers merged. Modules whose bindings are
 * not compiled yet are named as feature mappers, which MergedDataBinderMapper loads by name when
 * a lookup misses (and skips while the class is absent).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brarelor.lib_base.DataBinderMapperImpl");
    addMapper("com.brarelor.wnl.DataBinderMapperImpl");
    addMapper("com.brarelor.module_almanac.DataBinderMapperImpl");
    addMapper("com.brarelor.module_altar.DataBinderMapperImpl");
    addMapper("com.brarelor.module_calendar.DataBinderMapperImpl");
    addMapper("com.brarelor.module_login.DataBinderMapperImpl");
    addMapper("com.brarelor.module_mine.DataBinderMapperImpl");
    addMapper("com.brarelor.module_basis.DataBinderMapperImpl");
    addMapper("com.brarelor.module_fortune.DataBinderMapperImpl");
    addMapper("com.brarelor.module_reward.DataBinderMapperImpl");
    addMapper("com.brarelor.lib_csj_gromore.DataBinderMapperImpl");
  }
}

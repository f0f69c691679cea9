package area

/** A province of province_data.xml and its cities. */
class ProvinceNode(var name: String?, var cities: MutableList<CityNode>?)

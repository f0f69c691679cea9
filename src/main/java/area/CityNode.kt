package area

/** A city of province_data.xml and its districts. */
class CityNode(var name: String?, var districts: MutableList<DistrictNode>?)

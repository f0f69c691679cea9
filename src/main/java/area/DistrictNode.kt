package area

/** A district of province_data.xml: its name and zip code. */
class DistrictNode(var name: String?, var code: String?)

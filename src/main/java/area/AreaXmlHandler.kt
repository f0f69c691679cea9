/*
 * Builds the province, city and district tree while a SAX parser streams the XML. A start tag
 * opens a node, and a district is added at once to the open city. An end tag attaches the finished
 * city to its province, or the finished province to the list, and then clears that slot.
 */
package area

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * SAX handler for the city list asset province_data.xml:
 * <root><province name=".."><city name=".."><district name=".." zipcode=".."/></city></province></root>.
 * After parsing, getProvinces() holds the provinces in file order.
 */
class AreaXmlHandler : DefaultHandler() {
    private val provinces = ArrayList<ProvinceNode>()
    /**
     * The province and city being read; each is null outside its element, so a district outside a
     * city, or a city outside a province, is dropped.
     */
    private var province: ProvinceNode? = null
    private var city: CityNode? = null

    fun getProvinces(): List<ProvinceNode> = provinces

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        when (qName) {
            "province" -> province = ProvinceNode(attributes.getValue("name"), ArrayList())
            "city" -> city = CityNode(attributes.getValue("name"), ArrayList())
            "district" -> city?.districts?.add(DistrictNode(attributes.getValue("name"), attributes.getValue("zipcode")))
        }
    }

    /**
     * A city is attached only when it closes, so its districts are already in it when it joins the
     * province.
     */
    override fun endElement(uri: String?, localName: String?, qName: String?) {
        when (qName) {
            "city" -> city?.let { province?.cities?.add(it) }.also { city = null }
            "province" -> province?.let { provinces.add(it) }.also { province = null }
        }
    }
}

/*
 * Tests the address-picker analytics by calling the tracker methods with params of each address
 * type and reading back the events Omega recorded. setUp empties that record before every test, so
 * positions such as events[1] count only this test's calls. param builds a selection param whose
 * address type varies while its entrance page and caller ids stay fixed, and names lists the
 * recorded event ids in call order. The expectations fix the event id and page_id for each type,
 * the attributes sent with them, and that the query city event depends on the component type set
 * through AddressUtil.
 */
package com.sdk.address.util

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressTrackTest {

    /**
     * Clearing first keeps events from an earlier test out of this test's list and its indexes.
     */
    @Before
    fun setUp() = Omega.clearTrackedEvents()

    /**
     * Only addressType changes between calls; "entry" and "caller" come back as the
     * entrance_page_id and caller_id attributes, as the exact attribute map in the first test
     * shows.
     */
    private fun param(type: Int) = PoiSelectParam<Any, Any>().apply {
        addressType = type
        entrancePageId = "entry"
        callerId = "caller"
    }

    private fun names() = Omega.getTrackedEvents().map { it.eventId }

    // Each address type picks its event and page id; other types send nothing
    @Test
    fun citySwitchAndCancelEventPerAddressType() {
        val city = RpcCity().apply { cityId = 4; name = "Wuhan" }
        // Six ids are expected: the city switch gives two (types 1 and 2) and cancel gives four
        // (types 1 to 4), so type 3 adds no switch event and type 5 no cancel event.
        for (type in 1..3) PoiSelectorAddressTracker.trackCitySwitch(param(type), city)
        for (type in 1..5) PoiSelectorAddressTracker.trackCancelClick(param(type))

        assertEquals(listOf(
            "didisix_indvpickup_fromswtcity_ck", "didisix_destconfirm_toswtcity_ck",
            "didisix_indvpickup_fromcancel_ck", "didisix_destconfirm_toback_ck",
            "map_homecompany_setting_cancel_ck", "map_homecompany_setting_cancel_ck"), names())
        val events = Omega.getTrackedEvents()
        // events[1] is the type 2 city switch, and the exact map allows no other keys; cityId 4
        // and "Wuhan" come from the RpcCity, while page_id is indvdestination even though the
        // event id says destconfirm.
        assertEquals(mapOf("entrance_page_id" to "entry", "caller_id" to "caller", "city_id" to 4,
            "city_name" to "Wuhan", "page_id" to "indvdestination"), events[1].allAttrs)
        // drop(2) skips the two switch events, leaving the cancels for types 1 to 4 in call order;
        // types 3 and 4 share one event id and differ only in page_id, home against company.
        assertEquals(listOf("indvpickup", "indvdestination", "home", "company"), events.drop(2).map { it.allAttrs["page_id"] })
    }

    // The tag name goes only with the destination recommend click; query events need type 102
    @Test
    fun recommendTagOnDestinationAndQueryNeedsComponentType() {
        val poi = RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply {
                lat = 30.5; lng = 114.3; displayname = "Park"
                poi_tag = arrayListOf(RpcPoiBaseInfo.PoiTag().apply { name = "gate" })
            }
        }
        // The same poi is clicked once as type 1 and once as type 2; only the type 2 event carries
        // tag_name "gate" from poi_tag, along with display_name taken from displayname.
        PoiSelectorAddressTracker.trackRecommendClick(param(1), 0, 10L, poi)
        PoiSelectorAddressTracker.trackRecommendClick(param(2), 1, 20L, poi)
        // With component type 0 the query city call records nothing, which is why three events are
        // expected and not four; setUp resets only the events, not this setting.
        AddressUtil.setAddressComponentType(0)
        PoiSelectorAddressTracker.trackQueryCitySelected(param(1), null)
        AddressUtil.setAddressComponentType(102)
        PoiSelectorAddressTracker.trackQueryCitySelected(param(1), null)

        val events = Omega.getTrackedEvents()
        assertEquals(3, events.size)
        assertFalse(events[0].allAttrs.containsKey("tag_name"))
        assertEquals("gate", events[1].allAttrs["tag_name"])
        assertEquals("Park", events[1].allAttrs["display_name"])
        assertEquals("didisix_indvpickup_fromqrycity_ck", events[2].eventId)
        // The query attribute is sent as an empty string with the null argument, not left out.
        assertEquals("", events[2].allAttrs["query"])
    }

    @Test
    fun commonAddressSettingClick() {
        // The expected attributes show that the two constants carry "kf" and "save_address", and
        // that the result 1 is sent as an Int; single() fails unless exactly one event was
        // recorded.
        CommonAddressTrack.trackSettingItemClick(CommonAddressTrack.BUSINESS_LINE_KF, CommonAddressTrack.FUNCTION_NAME_SAVE_ADDRESS, 1)
        val event = Omega.getTrackedEvents().single()
        assertEquals("kf_address_setting_item_ck", event.eventId)
        assertEquals(mapOf("business_line" to "kf", "function_name" to "save_address", "result" to 1), event.allAttrs)
    }
}

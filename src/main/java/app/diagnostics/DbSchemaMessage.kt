/*
 * Builds a lazily evaluated log prefix for the schema and migration steps of a LogDatabaseHelper.
 * An integer case index picks the step text, and the helper's tag goes in front of it. The text is
 * produced only when invoke is called, so the tag is read at that moment.
 */
package app.diagnostics

class DbSchemaMessage(
    private val helper: LogDatabaseHelper,
    private val caseIndex: Int
) : () -> String {

    /**
     * Indexes 0 to 27 map to fixed step names, and any other value, including negatives, falls to
     * the upgradeToVersion18 text. Cases 24 and 25 yield identical strings, so both index 24 and
     * index 25 give "<tag> portUserAttributeUniqueId() : ".
     */
    override fun invoke(): String = when (caseIndex) {
        0 -> "${helper.tag} addCampaignIdToMessageTable() : "
        1 -> "${helper.tag} addCampaignTagColumnIfRequired() : "
        2 -> "${helper.tag} createAttributeCacheTableIfRequired() : "
        3 -> "${helper.tag} createBatchDataTable() : "
        4 -> "${helper.tag} createCampaignListTable() : "
        5 -> "${helper.tag} createCardsTable() : "
        6 -> "${helper.tag} createCrashDataTable() : "
        7 -> "${helper.tag} createDataPointsTable() : "
        8 -> "${helper.tag} createDeviceAttributeTable() : "
        9 -> "${helper.tag} createDeviceTriggerTable() : "
        10 -> "${helper.tag} createInAppStatsTable() : "
        11 -> "${helper.tag} createInAppV2Table() : "
        12 -> "${helper.tag} createInAppV3Table() : "
        13 -> "${helper.tag} createInboxTable() : "
        14 -> "${helper.tag} createKeyValueTable() : "
        15 -> "${helper.tag} createSyncedCrashTable() : "
        16 -> "${helper.tag} createTemplateCampaignListTable() : "
        17 -> "${helper.tag} createNortaVanBatchDataTable() : "
        18 -> "${helper.tag} createNortaVanDataPointsTable() : "
        19 -> "${helper.tag} createTriggerCampaignPathTable() : "
        20 -> "${helper.tag} onCreate() : Creating database"
        21 -> "${helper.tag} onCreate() : "
        22 -> "${helper.tag} onUpgrade() : Not a valid version to upgrade to"
        23 -> "${helper.tag} onUpgrade() : "
        24 -> "${helper.tag} portUserAttributeUniqueId() : "
        25 -> "${helper.tag} portUserAttributeUniqueId() : "
        26 -> "${helper.tag} upgradeToVersion14() : "
        27 -> "${helper.tag} upgradeToVersion16() : "
        else -> "${helper.tag} upgradeToVersion18() : "
    }
}

// Stands in for the messaging SDK's campaigns-core module handler (the module is in no file);
// moengage/campaigns/CampaignsCoreHandlerLoader creates it through its no-argument constructor.
package com.moengage.campaigns.core.internal

/** The campaigns-core module's handler, which the SDK loads when the module is present. */
class CampaignsCoreHandlerImpl

package com.garnelia.levelshoes.ui.home.product.filters

/**
 * One product attribute in the filters view model's list. The list is kept but no caller reads
 * a member of its entries.
 */
class ProductAttribute

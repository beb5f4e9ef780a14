package app.cart

import app.analytics4.AppUtils

/**
 * Example query: "count=20&groupId=guest&...&page=1&sort=newestFirst". A non-guest without user
 * information sends groupId=null, because toString on null gives "null".
 */
private suspend fun wishlist(repository: WishListRepository, pageSize: Int, currentPage: Int) = repository.api.getWishList(AppUtils.buildHeaders(repository.appCache.getAuthToken()), repository.configRepository.getServerUrls().accountUrl + "wishlist/product/v1?count=" + pageSize + "&groupId=" + (if (repository.appCache.isGuestUser()) "guest" else repository.appCache.getUserInformation()?.groupID.toString()) + "&" + repository.ownerQuery() + "&page=" + currentPage + "&sort=newestFirst");

package app.platform.detail

/** One row of an exchange's item list (PlatformRepository.getPlatformItems); nothing reads its fields. */
class PlatformDetailItem

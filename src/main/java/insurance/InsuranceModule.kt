package insurance

/**
 * The insurance graph's module: hands on the remote source it is built with (RetrofitFactory
 * index 2).
 */
class InsuranceModule(@JvmField val insuranceRemoteSource: InsuranceRepository)

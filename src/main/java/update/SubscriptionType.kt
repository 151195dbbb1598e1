package update

/** The kind of Pro purchase, stored by name under "subscription_type". */
enum class SubscriptionType { MONTHLY, YEARLY, LIFETIME }

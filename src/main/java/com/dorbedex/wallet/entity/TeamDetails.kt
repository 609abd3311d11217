package com.dorbedex.wallet.entity

/** A wallet team's details; its fields come with the details page. */
class TeamDetails

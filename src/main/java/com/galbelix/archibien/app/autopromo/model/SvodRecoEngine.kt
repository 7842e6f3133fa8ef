/*
 * Empty marker class with no state; the pageable list VM emits one instance.
 */
package com.galbelix.archibien.app.autopromo.model

class SvodRecoEngine
